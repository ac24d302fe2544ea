/*
 * Loads a remote page in an embedded WebView and uses injected script to send the page's rendered
 * HTML back through a JavaScript bridge. That HTML is cached in the activity's private preferences
 * under "readings", and the audio source address inside it is passed to the activity-scoped shared
 * view model. When the view is created, any cached HTML is parsed first, so the shared model gets
 * an address before the live page, which loads asynchronously, reports back. On resume and on
 * rotation, three constrained views are moved between landscape and portrait positions.
 */
package com.ralbezo.yeshua.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralbezo.yeshua.R
import com.ralbezo.yeshua.databinding.FragmentHomeBinding
import com.ralbezo.yeshua.model.ReadingsViewModel
import org.jsoup.Jsoup

class HomeFragment : Fragment() {

    private val URL = "https://readings.example/3m1s0r4.html"
    /**
     * Set to null in onDestroyView; most uses go through ?. and quietly do nothing after that.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Written by the bridge callback with the latest page HTML; it stays null until the first page
     * commit reports back.
     */
    var htmlstring: String? = null
    private val sharedViewModel: ReadingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Without a hosting activity there is no preferences store, so the web load and the button
        // wiring are skipped as well.
        val preferences = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        preferences.getString("readings", null)
            ?.let { readingsStored ->
                loadPreviousReadings(readingsStored)
            }

        // htmlDataLoad reads binding with !!, so it must run after onCreateView has set binding.
        htmlDataLoad()
        binding?.apply {
            readingsButton.setOnClickListener {
                goToNextScreen()
            }
            yeshuaTvButton.setOnClickListener {
                goToYeshuaTvScreen()
            }
            homeFragment = this@HomeFragment
        }

    }

    private fun goToNextScreen(){
        findNavController().navigate(R.id.action_nav_home_to_previousReadingsFragment)
    }

    private fun goToYeshuaTvScreen(){
        findNavController().navigate(R.id.action_nav_home_to_yeshuaTvFragment)
    }

    override fun onResume() {
        super.onResume()
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setViewLocationLandscape()
        } else {
            setViewLocationPortrait()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Page script calls this class under the name registered in htmlDataLoad, and those calls
     * arrive on a WebView background thread rather than the main thread.
     */
    inner class HtmlHandler {
        @JavascriptInterface
        fun handleHtml(html: String?) {
            // A null html is still written below, and for SharedPreferences a null string removes
            // the stored entry.
            htmlstring = html
            activity?.let {
                val preferences = it.getPreferences(Context.MODE_PRIVATE)
                if (preferences != null) {
                    val editor = preferences.edit()
                    editor.putString(
                        "readings",
                        htmlstring
                    )
                    editor.apply()
                    htmlstring?.let { html ->
                        loadPreviousReadings(html)
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun htmlDataLoad() {
        val webView: WebView = binding!!.webView
        // The name given here must match the object that the script in onPageCommitVisible calls.
        webView.addJavascriptInterface(HtmlHandler(), "HtmlHandler")
        webView.webChromeClient = object : WebChromeClient() {}
        webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)

                // Each time a page's content becomes visible, this script serializes the root
                // element's outerHTML and hands it to handleHtml.
                view?.loadUrl("javascript:HtmlHandler.handleHtml(document.documentElement.outerHTML);")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        val webSettings = webView.settings
        // Without JavaScript enabled, the injected javascript: URL would not run and the bridge
        // would never be called.
        webSettings.javaScriptEnabled = true
        webView.loadUrl(URL)
    }

    private fun loadPreviousReadings(previousReadings: String) {
        val doc = Jsoup.parse(previousReadings)
        // Collects every source element and serializes them, then the fixed prefix and suffix are
        // stripped; for example, <source src="a.mp3" type="audio/mp3"> becomes a.mp3.
        val element = doc.getElementsByTag("source")
        val elementString = element.toString()
        val urlForStreaming = elementString
            .replace("<source src=\"", "")
            .replace("\" type=\"audio/mp3\">", "")

        sharedViewModel.apply {
            setUrlForStreaming(urlForStreaming)
        }
    }

    /**
     * Applies the same placement on a live rotation, while onResume covers a view that has been
     * rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setViewLocationLandscape()
        } else {
            setViewLocationPortrait()
        }
    }

    /**
     * A bias places a constrained view within its free space, from 0 (start or top) to 1 (end or
     * bottom), so 0.1 puts imageView2 near the left; reassigning layoutParams makes the view
     * request a new layout.
     */
    private fun setViewLocationLandscape() {
        binding?.apply {
            (imageView2.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.1f
                imageView2.layoutParams = this
            }
            (linearLayout2.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.9f
                verticalBias = 0.1f
                linearLayout2.layoutParams = this
            }
            (fragmentContainerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.12f
                verticalBias = 0.9f
                fragmentContainerView.layoutParams = this
            }
        }
    }

    private fun setViewLocationPortrait() {
        binding?.apply {
            (imageView2.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.5f
                verticalBias = 0.5f
                imageView2.layoutParams = this
            }
            (linearLayout2.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.5f
                verticalBias = 0.956f
                linearLayout2.layoutParams = this
            }
            (fragmentContainerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.5f
                verticalBias = 0.78f
                fragmentContainerView.layoutParams = this
            }
        }
    }

}
