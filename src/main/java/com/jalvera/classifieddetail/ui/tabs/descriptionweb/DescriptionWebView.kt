/*
 * Renders an HTML description in a WebView embedded in Compose, with a 300dp white spacer below
 * it. The factory builds the WebView once. It installs a client that calls scrollToBottom whenever
 * a page finishes and sends link taps to other apps as ACTION_VIEW intents. The update block runs
 * loadDescription, which reloads data.html into the WebView as Base64.
 */
package com.jalvera.classifieddetail.ui.tabs.descriptionweb

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun DescriptionWebView(
    data: DescriptionWebData,
    modifier: Modifier,
    scrollToBottom: () -> Unit
) {
    // The cast throws ClassCastException when the composition's context is not an Activity; the
    // activity is kept for starting link intents.
    val activity = LocalContext.current as Activity
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The WebView draws no overscroll effect of its own, since the verticalScroll
                    // modifier on the AndroidView does the scrolling.
                    overScrollMode = View.OVER_SCROLL_NEVER
                    settings.defaultTextEncodingName = "utf-8"
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(
                            webView: WebView?,
                            description: String?
                        ) {
                            // Fires after every load, including each reload from update, so the
                            // caller scrolls again whenever the description is reloaded.
                            scrollToBottom.invoke()
                        }

                        // Links inside the description open in an external viewer instead of the web view.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            return try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                // Returns true once the intent is started; a null request or null
                                // url yields false, so the WebView loads the link itself.
                                request?.let {
                                    it.url?.let { uri ->
                                        intent.setDataAndType(uri, "text/html")
                                        activity.startActivity(intent)
                                        true
                                    }
                                } ?: false
                            } catch (e: java.lang.Exception) {
                                // Any failure to start the activity, such as no app handling the
                                // intent, also falls back to loading inside the WebView.
                                false
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .wrapContentSize()
                .verticalScroll(rememberScrollState()),
            update = { webView ->
                loadDescription(data, webView)
            }
        )
        Spacer(
            modifier = Modifier
                .height(300.dp)
                .background(Color.White)
        )
    }
}

private fun loadDescription(data: DescriptionWebData, webView: WebView) {
    val packaged = data.html.toByteArray(Charsets.UTF_8)
    // Flag 0 is Base64.DEFAULT. Sending the UTF-8 bytes as Base64 stops loadData from reading
    // characters such as '#' or '%' in the markup as URL syntax.
    val base64 = Base64.encodeToString(packaged, 0)
    webView.loadData(
        base64,
        "text/html; charset=utf-8",
        "base64"
    )
}
