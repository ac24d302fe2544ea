package com.ralbezo.yeshua.controllers

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Keeps the channel's own pages in the WebView and opens any other link in another app.
 */
class WebViewClientImpl(private val fragment: Fragment) : WebViewClient() {

    private val CHANNEL_HOST = "www.youtube.com"

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        if (request.url.host == CHANNEL_HOST) {
            return false
        }
        fragment.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        return true
    }
}
