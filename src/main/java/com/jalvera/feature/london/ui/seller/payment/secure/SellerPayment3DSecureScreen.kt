/*
 * Runs a 3-D Secure payment step by showing HTML held by the view model in an Android WebView
 * embedded in Compose, then watching finished page loads for a success or failure path.
 * Payment3DSecureScreen clears the model's pending flag once, adds a toolbar scaffold and hosts
 * Payment3DSecureContent. The content builds the WebView once through createWebView, and its
 * update block reloads the model's HTML through loadHtmlContent. The shared pending flag lets
 * onPageFinished act on one result page only: success calls navigateToResultScreen, and failure
 * passes a message and onBack to showMessageSheet.
 */
package com.jalvera.feature.london.ui.seller.payment.secure

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.seller.payment.information.PaymentToolBar
import com.ixterio.theme.SColor

@Composable
fun Payment3DSecureContent(
    navigateToResultScreen: () -> Unit,
    onBack: () -> Unit,
    model: SellerPayment3DSecureViewModel = hiltViewModel()
) {
    // This composition context is used only for the failure string, while the factory's own
    // context builds the WebView.
    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory runs once per view; the update block runs after creation and again when
        // recomposition reruns it, each time reloading the HTML.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            factory = {context1 ->
                createWebView(
                    legacyAppBridge,
                    model,
                    navigateToResultScreen,
                    context,
                    onBack,
                    context1
                )
            }, update = { view ->
            loadHtmlContent(model, view)
        })
    }
}

/**
 * JavaScript is turned on so scripts in the loaded payment pages can run.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun createWebView(
    legacyAppBridge: LegacyAppBridgeProvider,
    model: SellerPayment3DSecureViewModel,
    navigateToResultScreen: () -> Unit,
    context: Context,
    onBack: () -> Unit,
    it: Context
): WebView {
    val webView = WebView(it)
    webView.overScrollMode = View.OVER_SCROLL_NEVER
    webView.settings.defaultTextEncodingName = "UTF-8"
    webView.settings.javaScriptEnabled = true
    legacyAppBridge.flush()
    webView.webViewClient = object : WebViewClient() {

        // Returning false lets the WebView load every requested URL itself, so each redirect ends
        // in onPageFinished.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // For example, a URL ending in /provizyon-odeme/basarili?x=1 gives the path
            // /provizyon-odeme/basarili, which counts as success. A URL with no path gives an
            // empty string, which matches neither marker.
            val decodedUrl = Uri.parse(url).path.orEmpty()
            // Only the first success or failure redirect is handled
            if(!model.pending){
                // Matches are substring checks on the decoded URL path, so a marker that is
                // percent-encoded in the raw URL still matches. Query strings and fragments
                // are not checked.
                if (decodedUrl.contains("provizyon-odeme/basarili")) {
                    // The flag is set before navigating so a later page load cannot navigate a
                    // second time.
                    model.pending = true
                    navigateToResultScreen()
                } else if (decodedUrl.contains("provizyon-odeme/basarisiz")) {
                    model.pending = true
                    val errorMessage = context.getString(R.string.Q2)
                    model.showMessageSheet(errorMessage, onBack)
                }
            }
        }
    }
    return webView
}

/**
 * When htmlContent is null, nothing is loaded and the current page stays. Base64 encoding stops
 * loadData from reading '#' or '%' in the HTML as URL syntax, and toByteArray uses UTF-8, matching
 * the declared charset.
 */
private fun loadHtmlContent(model: SellerPayment3DSecureViewModel, view: WebView) {
    val html = model.htmlContent
    html?.let {
        val encodedHTML = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
        view.loadData(encodedHTML, "text/html; charset=utf-8", "base64")
    }
}

@Composable
fun Payment3DSecureScreen(
    model: SellerPayment3DSecureViewModel = hiltViewModel(),
    navigateToResultScreen: () -> Unit,
    onBack: () -> Unit
) {
    // Keyed on Unit, this runs once when the screen enters composition, clearing a flag left by an
    // earlier attempt so the new result page is handled.
    LaunchedEffect(Unit, block = {
        model.pending = false
    })
    SahiScreen(model) {
        Scaffold(
            topBar = {
                PaymentToolBar(
                    stringResource(R.string.q3),
                    onBack
                )
            },
            modifier = Modifier.background(SColor.Global.Helper.getHelper()),
            content = {
                Box(modifier = Modifier.padding(it), contentAlignment = Alignment.TopStart) {
                    Payment3DSecureContent({ navigateToResultScreen() }, onBack)
                }
            },
        )
    }
}
