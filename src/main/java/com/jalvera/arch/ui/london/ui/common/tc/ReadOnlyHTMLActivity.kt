/*
 * Shows a caller-supplied HTML string in a full-screen WebView under a fixed 56dp title bar with a
 * close icon. Callers build the launching Intent through newIntent, which stores the title and
 * HTML as string extras. onCreate reads them back under the same keys and hands them to
 * ReadOnlyHTMLContent. The composable stacks the WebView and the bar in one Box, offsetting the
 * WebView by the bar's height so the bar does not cover the top of the page.
 */
package com.jalvera.arch.ui.london.ui.common.tc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvera.R
import com.jalvera.base.BaseWebView
import com.jalvera.common.components.theme.surfaceColor
import com.jalvera.common.extensions.withTestTag

class ReadOnlyHTMLActivity : ComponentActivity() {

    @Composable
    fun ReadOnlyHTMLContent(title: String, content: String) {
        // Children of the Box are drawn in order, so the Row declared after the AndroidView sits
        // on top of it, and both align to the top start corner.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.K2))
                .shadow(elevation = 6.dp)
                .withTestTag("read_only_html_content")
        ) {
            // The factory runs once, when the view is first created, and there is no update block,
            // so a later recomposition with different content does not reload the page.
            AndroidView(
                factory = {
                    val webView = BaseWebView(this@ReadOnlyHTMLActivity).apply {
                        webViewClient = WebViewClient()
                        settings.apply {
                            // Wide viewport with overview mode lays the page out at the width its
                            // viewport asks for, then zooms out so that width fits the screen;
                            // pinch zoom stays available while the on-screen zoom buttons are
                            // hidden.
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                            builtInZoomControls = true
                            displayZoomControls = false
                            domStorageEnabled = true
                        }
                        // Scroll bars are both disabled and given zero size, so none is drawn, but
                        // the page can still scroll.
                        scrollBarSize = 0
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false

                        try {
                            // loadDataWithBaseURL with a null base URL leaves the page no origin, so
                            // relative links and images in content do not resolve; content is passed
                            // as is, unencoded, so '#' and '%' in it are kept literally.
                            loadDataWithBaseURL(
                                null,
                                content,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        } catch (e: Exception) {
                            // A loading failure is only printed, and the WebView is still
                            // returned, so the screen may stay blank.
                            e.printStackTrace()
                        }
                    }
                    webView;
                },
                modifier = Modifier
                    .padding(top = 56.dp)
                    .fillMaxSize()
                    .withTestTag("read_only_html_content"),
            )

            // The bar's 56dp height matches the WebView's top padding; changing one without the
            // other leaves a gap or hides page content under the bar.
            Row(
                modifier = Modifier
                    .background(surfaceColor())
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 12.dp)
                    .withTestTag("read_only_html_top_app_bar"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.withTestTag("read_only_html_top_app_bar_title")
                )

                // Only this 15dp icon, not the whole bar, responds to taps, and a tap finishes the
                // activity.
                Icon(
                    painter = painterResource(R.drawable.v2),
                    contentDescription = "read_only_html_top_app_bar_close_icon",
                    tint = Color.White,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(15.dp)
                        .clickable { finish() }
                        .withTestTag("read_only_html_top_app_bar_close_icon")
                )
            }
        }
    }

    companion object{
        /**
         * The extra keys title and content must match those read in onCreate; a mismatch gives an
         * empty title and a blank page.
         */
        fun newIntent(context: Context,title: String,content:String): Intent {
            val intent = Intent(context, ReadOnlyHTMLActivity::class.java).apply {
                putExtra("title",title)
                putExtra("content",content)

            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // A missing extra falls back to an empty string, so launching without newIntent shows
            // an untitled bar over an empty page.
            val title = intent.getStringExtra("title") ?: ""
            val content = intent.getStringExtra("content") ?: ""

            ReadOnlyHTMLContent(
                title = title,
                content = content
            )
        }
    }
}
