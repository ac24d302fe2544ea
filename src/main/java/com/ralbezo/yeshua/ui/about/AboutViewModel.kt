/*
 * Exposes a fixed placeholder string as read-only LiveData, set once when the ViewModel is
 * created.
 */
package com.ralbezo.yeshua.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is slideshow Fragment"
    }
    val text: LiveData<String> = _text
}
