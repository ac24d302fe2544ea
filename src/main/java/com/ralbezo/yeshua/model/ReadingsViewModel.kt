/*
 * Keeps reading texts, titles, two flags, a selected date and a streaming URL as LiveData, with
 * each private MutableLiveData writable only here and exposed read-only. setReadings,
 * setAllReadings and setUrlForStreaming use postValue, so callers may run off the main thread.
 * getTextDate uses setValue and must be called on the main thread.
 */
package com.ralbezo.yeshua.model

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReadingsViewModel : ViewModel() {

    private val _dateLinkOptions = MutableLiveData<String>()
    val dateLinkOptions : LiveData<String> = _dateLinkOptions
    private val _dateOptions = MutableLiveData<String>()
    val dateOptions: LiveData<String> = _dateOptions

    private val _firstReading = MutableLiveData<Spanned>()
    val firstReading: LiveData<Spanned> = _firstReading

    private val _gospelReading = MutableLiveData<Spanned>()
    val gospelReading: LiveData<Spanned> = _gospelReading

    private val _salmMessage = MutableLiveData<Spanned>()
    val salmMessage: LiveData<Spanned> = _salmMessage

    private val _secondReading = MutableLiveData<Spanned>()
    val secondReading: LiveData<Spanned> = _secondReading

    /**
     * Starts as null rather than unset, so an observer attached before setReadings is called
     * receives null first; allReadings and tittleAll start the same way.
     */
    private val _tittle = MutableLiveData<Spanned>(null)
    val tittle: LiveData<Spanned> = _tittle

    private val _temp = MutableLiveData(false)
    val temp : LiveData<Boolean> = _temp

    fun setReadings(
        first: Spanned,
        salm: Spanned,
        second: Spanned,
        gospel: Spanned,
        title: Spanned,
        temp: Boolean
    ) {
        // Each postValue queues its value for the main thread, and a second call before that runs
        // replaces it, so observers see only the latest set.
        _firstReading.postValue(first)
        _gospelReading.postValue(gospel)
        _salmMessage.postValue(salm)
        _secondReading.postValue(second)
        _tittle.postValue(title)
        _temp.postValue(temp)
    }


    private val _allReadings = MutableLiveData<Spanned>(null)
    val allReadings : LiveData<Spanned> = _allReadings


    private val _tittleAll = MutableLiveData<Spanned>(null)
    val tittleAll : LiveData<Spanned> = _tittleAll


    private val _contentLoaded = MutableLiveData(false)
    val contentLoaded : LiveData<Boolean> = _contentLoaded

    fun setAllReadings(readings: Spanned, tittle: Spanned, isContentLoaded: Boolean) {
        _contentLoaded.postValue(isContentLoaded)
        _allReadings.postValue(readings)
        _tittleAll.postValue(tittle)
    }

    fun getTextDate(timeDifference: Int) {

        val sdf = SimpleDateFormat("EEEE, d MMMM y", Locale.getDefault())

        val sdfUrl = SimpleDateFormat("yyyy/MM/dd", Locale.US)

        val c = Calendar.getInstance() // set current date to calendar
        // Calendar.add carries into month and year, so an offset of -1 on the first of a month
        // yields the previous month's last day.
        c.add(Calendar.DATE, timeDifference)

        _dateOptions.value = sdf.format(c.time)
        // Locale.US keeps this path form in ASCII digits, zero-padded (month 3 gives 03), whatever
        // the device language; the display form above uses the device locale.
        _dateLinkOptions.value = sdfUrl.format(c.time)
    }

    private val _urlForStreaming = MutableLiveData<String>()
    val urlForStreaming: LiveData<String> = _urlForStreaming

    fun setUrlForStreaming(url: String) {

        _urlForStreaming.postValue(url)
    }

}
