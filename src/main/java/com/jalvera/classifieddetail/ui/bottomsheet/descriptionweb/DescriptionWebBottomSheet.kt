/*
 * Shows HTML description content inside a modal bottom sheet: a header image and two dividers
 * frame a WebView that takes the remaining height, and a button pinned to the bottom calls
 * clickEvent. createWebView builds the WebView once per activity, and loadHtmlData loads data's
 * html into it again whenever data changes. Link taps inside the page are handed to other apps as
 * ACTION_VIEW intents instead of loading in the WebView. A Compose scroll state wraps the WebView
 * and goes back to the top when the sheet's visibility flips.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.descriptionweb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.tabs.descriptionweb.DescriptionWebData
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor

@ExperimentalMaterialApi
@Composable
fun DescriptionWebBottomSheet(
    data: DescriptionWebData,
    bottomSheetState: ModalBottomSheetState,
    clickEvent: () -> Unit
) {

    // The cast requires the composition's context to be an Activity itself and throws
    // ClassCastException otherwise; the activity is needed to start intents for tapped links.
    val activity = LocalContext.current as Activity
    val offsetWrapper = remember { OffsetWrapper() }
    // Runs only while offset is still 0f, so the value is computed once per remembered wrapper; at
    // density 2.75 it becomes -165f.
    if (offsetWrapper.offset == 0f) {
        offsetWrapper.offset = 0f - LocalDensity.current.run { 60.dp.toPx() }
    }

    val scrollState = rememberScrollState()

    // Scroll back to the top whenever the sheet visibility changes
    LaunchedEffect(bottomSheetState.isVisible.not()) {
        // This also runs once on first composition, because LaunchedEffect starts with its initial
        // key.
        scrollState.scrollTo(0)
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 70dp bottom padding keeps the content clear of the 60dp-high button surface drawn
        // over the bottom of the Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 70.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.x),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = paletteColor17
            )
            // Keyed on activity, so AndroidView gets a stable factory and the WebView is created
            // only once while the activity stays the same.
            val factory = remember(key1 = activity) {
                { context: Context -> createWebView(activity, context) }
            }
            // The update lambda is remembered per data, so a new DescriptionWebData gives a new
            // lambda and the html is loaded again, while unchanged data keeps the current page.
            AndroidView(
                factory = factory,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .verticalScroll(scrollState),
                update = remember(key1 = data) {
                    { v: WebView -> loadHtmlData(data, v) }
                }
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .height(1.dp),
                color = paletteColor17
            )
        }
        offsetWrapper.offset
        // The Surface is aligned to the bottom of the Box, so it is drawn on top of the Column and
        // stays fixed while the content scrolls.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd), color = Color.White
        ) {
            Button(
                onClick = { clickEvent.invoke() }, modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp, bottom = 16.dp, end = 16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SColor.Global.white
                ),
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, paletteColor1)
            ) {
                Text(
                    text = "Tümünü Gör",
                    style = TextStyle(
                        fontWeight = FontWeight.W600,
                        fontSize = 14.sp,
                        color = paletteColor1
                    ),
                    modifier = Modifier.padding(16.dp)
                )
            }

        }
    }
}

/**
 * Returns a WebView with over-scroll glow disabled and a client that sends tapped links to an
 * external viewer. The client returns true only when startActivity succeeds. It returns false when
 * the request or its URL is null, or when starting the activity throws (for example, when no app
 * handles the intent), and the WebView then loads the link itself.
 */
fun createWebView(activity: Activity, context: Context): WebView {
    return WebView(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        settings.defaultTextEncodingName = "utf-8"
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return request?.url?.let {
                    try {
                        val i = Intent(Intent.ACTION_VIEW)
                        // Sets the URL as data with a text/html type, so only apps that declare
                        // they handle that type can resolve the intent.
                        i.setDataAndType(it, "text/html")
                        activity.startActivity(i)
                        true
                    } catch (e: java.lang.Exception) {
                        false
                    }
                } ?: kotlin.run {
                    return@run false
                }

            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }
        }
    }
}

fun loadHtmlData(data: DescriptionWebData, webView: WebView) {
    val html = data.html
    // Kotlin's toByteArray uses UTF-8, which matches the charset in the mime type. Base64 encoding
    // keeps characters such as '#' and '%' in the markup from being read as URL syntax by
    // loadData.
    val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
    webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
}
