/*
 * Exposes a fixed placeholder string as read-only LiveData, assigned once when the ViewModel is
 * constructed.
 */
package com.ralbezo.yeshua.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContactViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
