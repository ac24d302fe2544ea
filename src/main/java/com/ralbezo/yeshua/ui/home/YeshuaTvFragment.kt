package com.ralbezo.yeshua.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.ralbezo.yeshua.controllers.WebViewClientImpl
import com.ralbezo.yeshua.databinding.FragmentYeshuaTvBinding

class YeshuaTvFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentYeshuaTvBinding? = null

    private val BASE_URL = "https://www.youtube.com/c/YeshuaTv/"

    /**
     * Covers enabling JavaScript on the WebView below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {

        binding =  FragmentYeshuaTvBinding.inflate(inflater, container, false)

        val webView  = binding!!.webView
        val customViewContainer = binding!!.customView

        // During fullscreen playback the page hands over a separate View, which is shown in the
        // container while the WebView is hidden.
        webView.webChromeClient = object : WebChromeClient() {
            // Handle when the video enters fullscreen
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)

                // Hide the WebView and show the custom view container
                webView.visibility = View.GONE
                customViewContainer.visibility = View.VISIBLE
                customViewContainer.addView(view)

                // Keep the screen on during fullscreen
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                // Hide the app bar in fullscreen mode
                (activity as AppCompatActivity).supportActionBar!!.hide()

                // Hide the status bar
                view?.let { hideSystemBars(it) }
            }
            // Handle when the video exits fullscreen
            override fun onHideCustomView() {
                super.onHideCustomView()

                // Show the WebView, hide the custom view container and let go of the video view
                webView.visibility = View.VISIBLE
                customViewContainer.visibility = View.GONE
                customViewContainer.removeAllViews()

                // Clear the flag to allow the screen to turn off
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                // Restore the app bar visibility
                (activity as AppCompatActivity).supportActionBar!!.show()

                // Show the status bar again, using the fragment's root view
                view?.let { showSystemBars(it) }
            }

        }

        // Set up the WebViewClient for custom WebView behavior
        webView.webViewClient = WebViewClientImpl(this@YeshuaTvFragment)

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // Loaded only after both clients and JavaScript are set, so the first page load uses them.
        webView.loadUrl(BASE_URL)

        return binding!!.root
    }

    // Function to hide the status bar for immersive fullscreen
    fun hideSystemBars(view: View) {
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, view)
        // Swiping reveals the status bar briefly without leaving immersive mode.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars()) // Hides the status bar
    }

    // Function to show the status bar (when exiting fullscreen)
    fun showSystemBars(view: View) {
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, view)
        // Reapplied so the behavior holds even if hideSystemBars never ran.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars()) // Shows the status bar
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the WebView's state; the view may already be destroyed
        binding?.webView?.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore the WebView's state if available
        savedInstanceState?.let {
            // This callback follows onCreateView, so binding is set here.
            binding!!.webView.restoreState(it)

        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view hierarchy, including the WebView, once the view is destroyed, since the
        // fragment instance may outlive it.
        binding = null

    }
}
