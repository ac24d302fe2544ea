/*
 * Shows the readings for one day, counted from today, and lets the user step back, step forward or
 * pick a date. Each change of the day offset goes through loadReadings, which gives the shared
 * view model the new offset, marks the readings as not loaded and points the WebView at that day's
 * page. When a page is committed, injected JavaScript hands its full HTML to HtmlHandler, which
 * parses it with Jsoup and stores the body and title in the view model for the layout to show. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ralbezo.yeshua.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralbezo.yeshua.databinding.FragmentPreviousReadingsBinding
import com.ralbezo.yeshua.model.ReadingsViewModel
import org.jsoup.Jsoup
import java.util.Calendar

class PreviousReadingsFragment : Fragment() {

    // The readings site; a day's page is at this address followed by yyyy/MM/dd.
    private val URL = "https://readings.example/"
    /**
     * Null outside the view's lifetime; each !! below assumes it runs while the view exists.
     */
    private var binding: FragmentPreviousReadingsBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model.
     */
    private val sharedViewModel: ReadingsViewModel by activityViewModels()

    // Day offset from today: 0 is today, -1 yesterday.
    private var timeDifference = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreviousReadingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The lifecycle owner lets LiveData used in the layout update the views; the fragment
            // is passed in as a variable so the layout's expressions can reach its public methods.
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedViewModel
            previousReadingsFragment = this@PreviousReadingsFragment
        }
        htmlDataLoad()
    }

    fun goToBeforeReading() {
        // Steps one day back with no lower bound; for example, 0 becomes -1 and yesterday's page
        // is loaded.
        timeDifference--
        loadReadings()
    }

    fun goToNextReading() {
        timeDifference++
        loadReadings()
    }

    fun showCalendar() {
        binding!!.datePicker.visibility = View.VISIBLE
    }

    inner class HtmlHandler {
        @JavascriptInterface
        fun handleHtml(html: String?) {
            // Called through the JavaScript bridge with the document's outerHTML; a null page is
            // ignored.
            val doc = Jsoup.parse(html ?: return)
            sharedViewModel.setAllReadings(
                HtmlCompat.fromHtml(doc.body().html(), HtmlCompat.FROM_HTML_MODE_LEGACY),
                SpannedString(doc.title()),
                true
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun htmlDataLoad() {
        val webView: WebView = binding!!.webView
        // The name "HtmlHandler" must match the object used in the javascript: URL below and the
        // name the tests look up.
        webView.addJavascriptInterface(HtmlHandler(), "HtmlHandler")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Fires for each committed page, including every loadUrl from loadReadings, so
                // each day's page is handed back after it is committed.
                view?.loadUrl("javascript:HtmlHandler.handleHtml(document.documentElement.outerHTML);")
            }
        }
        webView.settings.javaScriptEnabled = true

        // A picked day becomes its offset from today, rounded so that a daylight saving change
        // does not move it a day.
        val today = Calendar.getInstance()
        binding!!.datePicker.init(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ) { datePicker, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            val now = Calendar.getInstance()
            // Because picked keeps the current time of day, the difference is close to whole days.
            // For example, 40 days back across a 23-hour day gives about -39.96, which rounds to
            // -40.
            timeDifference = Math.round((picked.timeInMillis - now.timeInMillis) / 86400000.0).toInt()
            // The picker hides itself once a date is chosen; only showCalendar shows it again.
            datePicker.visibility = View.GONE
            loadReadings()
        }
        // The first load, for today, happens as soon as the view is set up.
        loadReadings()
    }

    private fun loadReadings() {
        // getTextDate receives the new offset before the address below is built from
        // dateLinkOptions.value.
        sharedViewModel.getTextDate(timeDifference)
        // Not loaded yet, so the progress bar shows until the page comes back.
        sharedViewModel.setAllReadings(SpannedString(""), SpannedString(""), false)
        binding!!.webView.loadUrl(URL + sharedViewModel.dateLinkOptions.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself may
        // live on, for example in the back stack.
        binding = null
    }
}
