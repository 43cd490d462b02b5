/*
 * Shows agreement HTML in an Android WebView embedded in Compose through AndroidView. The WebView
 * is built and loaded once in the factory and wrapped in a FrameLayout. Its size and scrolling
 * come from the caller's modifier, extended to full width, a fixed 56dp height and vertical
 * scroll.
 */
package com.jalvera.feature.payment.components

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat

@Composable
fun AgreementHtmlContentItem(
    data: AgreementHtmlContentItemData
) {
    val context= LocalContext.current
    // The factory runs only when the view is first created, and there is no update block. So a
    // later change to data.htmlContent does not reload the page.
    AndroidView(
        factory = { viewContext ->
            val agreeView = WebView(context).apply {
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.defaultFontSize = 12
                settings.domStorageEnabled = true
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.WHITE)
                ViewCompat.setNestedScrollingEnabled(this, true)
                // With a null base URL, the page has no origin that relative links in htmlContent
                // could resolve against.
                loadDataWithBaseURL(
                    null,
                    data.htmlContent,
                    "text/html; charset=utf-8",
                    "base64",
                    null
                )
            }
            FrameLayout(viewContext).apply {
                // The FrameLayout, not the WebView itself, is the view that AndroidView measures
                // and places.
                addView(agreeView)
            }
        },
        modifier = data.modifier
            .fillMaxWidth()
            .height(56.dp)
            .verticalScroll(rememberScrollState())
    )
}
