/*
 * Applies WebView settings so pages scale to fit the screen, JavaScript and DOM storage run, and
 * pinch zoom works without on-screen zoom buttons.
 */
package com.jalvera.london.ui.buynow.detail

import android.webkit.WebView

private object ExpertiseDamageWebViewSettings : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }
    }
}
