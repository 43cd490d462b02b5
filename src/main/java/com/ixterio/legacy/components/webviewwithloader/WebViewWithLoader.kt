/*
 * Shows the web page at the data's URL, with a spinner laid over it until the first load settles;
 * nothing is drawn when the data or its url is null. The remembered web view state feeds a
 * LaunchedEffect keyed on isLoading, and once loading stops and 300 ms pass, the initialLoad flag
 * turns off, which reveals the page and removes the spinner. Later page loads never bring the
 * spinner back, because nothing sets the flag to true again.
 */
package com.ixterio.legacy.components.webviewwithloader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.ixterio.theme.SColor
import kotlinx.coroutines.delay

@Composable
fun WebViewWithLoader(data: WebViewWithLoaderData?) {
    data?.let { dataNotNull ->
        dataNotNull.url?.let { urlNotNull ->
            // The web view stays hidden behind the loader until the first page has loaded.
            var initialLoad by remember {
                mutableStateOf(true)
            }
            val state = rememberWebViewState(url = urlNotNull)
            Box(
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = 296.dp,
                        minHeight = 296.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The web view is composed from the start and only made transparent, so the page
                // keeps loading behind the spinner.
                WebView(
                    modifier = Modifier.alpha(if (initialLoad) 0f else 1f),
                    state = state,
                    onCreated = { webView ->
                        with(webView.settings) {
                            // Wide viewport together with overview mode lays the page out at its
                            // own width, then zooms out to fit the view.
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                            builtInZoomControls = true
                            // Pinch zoom stays on while the on-screen zoom buttons stay hidden.
                            displayZoomControls = false
                            domStorageEnabled = true
                        }
                    }
                )
                if (initialLoad) {
                    val loadingColor = SColor.Primitive.palette.progressColor()
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(Color.White),
                        color = loadingColor,
                    )
                }
            }

            // The key restarts this effect on every isLoading change, so a new load starting
            // within the 300 ms delay cancels the pending reveal.
            LaunchedEffect(state.isLoading) {
                if (!state.isLoading) {
                    delay(300)
                    initialLoad = false
                }
            }
        }
    }
}
