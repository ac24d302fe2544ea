/*
 * Walks the readings screen through a loaded page, a step back, two steps forward and a date
 * picked from the calendar. Expected dates and addresses are computed from the host clock with the
 * same day offsets the screen uses. The WebView's last loaded URL shows which page was requested.
 * The page itself is handed straight to the fragment's JavaScript bridge, as the WebView would
 * hand it.
 */
package com.ralbezo.yeshua

import android.view.View
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.TextView
import com.ralbezo.yeshua.ui.home.PreviousReadingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A day's readings, before / next and the calendar. */
@RunWith(RobolectricTestRunner::class)
class PreviousReadingsTest {

    /**
     * Formats today shifted by offset days in the default locale; for example, offset -1 with
     * "yyyy/MM/dd" gives yesterday's path.
     */
    private fun day(offset: Int, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    private fun address(offset: Int) = "https://readings.example/" + day(offset, "yyyy/MM/dd")

    /**
     * Buttons are found by content description, and single() fails unless exactly one view
     * matches.
     */
    private fun View.click(word: String) {
        val found = arrayListOf<View>()
        findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        idleMain()
    }

    @Test
    fun showsADayAndMovesBetweenDays() {
        val activity = launchMain().get()
        activity.screen.requireView().findViewById<View>(R.id.readingsButton).performClick()
        idleMain()
        val screen = activity.screen as PreviousReadingsFragment
        val view = screen.requireView()
        val webView = view.findViewById<WebView>(R.id.webView)
        val progress = view.findViewById<ProgressBar>(R.id.progressBar2)
        assertEquals(day(0, "EEEE, d MMMM y"), view.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(address(0), shadowOf(webView).lastLoadedUrl)
        // The progress bar stays visible until a page is delivered.
        assertEquals(View.VISIBLE, progress.visibility)

        (shadowOf(webView).getJavascriptInterface("HtmlHandler") as PreviousReadingsFragment.HtmlHandler)
            .handleHtml("<html><head><title>Lecturas del dia</title></head><body><p>Primera lectura</p></body></html>")
        idleMain()
        assertEquals("Lecturas del dia", view.findViewById<TextView>(R.id.tittleAll).text.toString())
        assertEquals("Primera lectura", view.findViewById<TextView>(R.id.textView).text.toString().trim())
        assertEquals(View.INVISIBLE, progress.visibility)

        view.click("Before")
        assertEquals(day(-1, "EEEE, d MMMM y"), view.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(address(-1), shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, progress.visibility)
        // Two steps forward from -1 land on +1, so tomorrow's address is expected.
        view.click("Next")
        view.click("Next")
        assertEquals(address(1), shadowOf(webView).lastLoadedUrl)

        view.click("Calendar")
        val picker = view.findViewById<DatePicker>(R.id.datePicker)
        assertEquals(View.VISIBLE, picker.visibility)
        val picked = Calendar.getInstance().apply { add(Calendar.DATE, -40) }
        // updateDate fires the listener given in init, which hides the picker and loads the picked
        // day.
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        idleMain()
        assertEquals(View.GONE, picker.visibility)
        assertEquals(address(-40), shadowOf(webView).lastLoadedUrl)
        view.click("Before")
        // Before, after a date has been picked, continues from the picked offset: -40 becomes -41.
        assertEquals(address(-41), shadowOf(webView).lastLoadedUrl)
    }
}
