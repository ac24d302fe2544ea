/*
 * Tests under Robolectric open the channel screen from the home screen's button, then act as the
 * web view's host by calling its chrome client and a URL-loading client directly. One test checks
 * the first page load, full-screen video in and out, and the saved state. The other checks which
 * links stay in the web view and which start another activity. The main looper is idled after each
 * step so that posted UI work runs before the checks.
 */
package com.ralbezo.yeshua

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.ralbezo.yeshua.controllers.WebViewClientImpl
import com.ralbezo.yeshua.ui.home.YeshuaTvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The channel page, its full-screen video and which links stay in it. */
@RunWith(RobolectricTestRunner::class)
class YeshuaTvTest {

    /**
     * The URL the channel screen must load first and keep in its saved state.
     */
    private val channel = "https://www.youtube.com/c/YeshuaTv/"

    /**
     * Opens the channel screen as a user would, by clicking the home button, and idles so
     * navigation finishes before the screen is read.
     */
    private fun openTv(): Pair<MainActivity, YeshuaTvFragment> {
        val activity = launchMain().get()
        activity.screen.requireView().findViewById<View>(R.id.yeshuaTvButton).performClick()
        idleMain()
        return activity to activity.screen as YeshuaTvFragment
    }

    /**
     * A tapped, main-frame, non-redirect GET, so only the URL differs between cases.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun showsTheChannelAndSwapsInFullScreenVideo() {
        val (activity, tv) = openTv()
        val webView = tv.requireView().findViewById<WebView>(R.id.webView)
        val custom = tv.requireView().findViewById<FrameLayout>(R.id.customView)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(channel, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).webViewClient is WebViewClientImpl)

        val video = View(activity)
        // Calls the chrome client as the web view would when a page asks for full screen.
        shadowOf(webView).webChromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback { })
        // Idles longer than the default 50 ms so that UI changes posted with a delay also run
        // before the checks.
        idleMain(500)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.VISIBLE, custom.visibility)
        assertEquals(video, custom.getChildAt(0))
        assertFalse(activity.supportActionBar!!.isShowing)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        shadowOf(webView).webChromeClient.onHideCustomView()
        idleMain(500)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, custom.visibility)
        assertEquals(0, custom.childCount)
        assertTrue(activity.supportActionBar!!.isShowing)
        // Leaving full screen must clear the keep-screen-on bit again.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)

        shadowOf(webView).pushEntryToHistory(channel) // the host loaded the page
        val state = Bundle()
        tv.onSaveInstanceState(state)
        // Passes if any saved value's text contains the channel URL, whatever key holds it.
        assertTrue(state.keySet().any { state.get(it).toString().contains(channel) })
    }

    @Test
    fun channelLinksStayAndOtherLinksGoToAnotherApp() {
        val (_, tv) = openTv()
        val client = WebViewClientImpl(tv)
        val webView = tv.requireView().findViewById<WebView>(R.id.webView)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // False means the web view loads the link itself, so no activity may start.
        assertFalse(client.shouldOverrideUrlLoading(webView, link("https://www.youtube.com/watch?v=1")))
        assertNull(app.nextStartedActivity)

        // True means the link went elsewhere: a view intent carrying the same URL must have been
        // started.
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://example.org/page")))
        val started = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/page", started.dataString)
    }
}
