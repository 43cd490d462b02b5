/*
 * Returns a WebView setup callback that first syncs cookies using the given context, then enables
 * JavaScript and DOM storage.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

import com.jalvera.arch.util.network.CookieManagerUtils

@SuppressLint("SetJavaScriptEnabled")
internal fun expertiseWebViewSettings(context: Context): (WebView) -> Unit {
    return { webView ->
        CookieManagerUtils.syncCookies(context)
        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            // Built-in zoom allows pinch zooming, while the on-screen zoom buttons stay hidden.
            displayZoomControls = false
            domStorageEnabled = true
        }
    }
}
