/*
 * Shows the 3-D Secure HTML from the view model's argument in a full-screen WebView and watches
 * each page start to work out the payment outcome. When a started URL contains one of three
 * fragments, the WebView client builds a ReturnThreeDArg, stores it in saveable state and hides
 * the WebView. A LaunchedEffect then hands that result to navigatePurchaseWebView. A close icon
 * over the top-end corner calls onBack instead.
 */
package com.jalvera.feature.payment.threedsecure

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalvera.common.extensions.extractParam
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.icon.SIcons

@Composable
fun ThreeDSecureScreen(
    model: ThreeDSecureViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigatePurchaseWebView: (ReturnThreeDArg) -> Unit,
) {
    val bridge = LocalLegacyAppBridge.current
    // Written from the WebView client callbacks and read by the LaunchedEffect below;
    // rememberSaveable keeps it across recomposition and saved-state restoration.
    var returnArg by rememberSaveable { mutableStateOf<ReturnThreeDArg?>(null) }
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    // The effect restarts only when the success value changes. Going from null to true or false
    // navigates. A second failure after a first one keeps the key false, so the effect does not
    // run again.
    LaunchedEffect(key1 = returnArg?.success, block = {
        if (returnArg != null) {
            navigatePurchaseWebView(returnArg!!)
        }
    })

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                val view = WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Outcomes are decided in onPageStarted, before the page finishes loading. The
                    // fragments are checked in the order written, so a URL matching more than one
                    // takes the first branch.
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            if (url?.contains("odeme-basarili") == true) {
                                returnArg = ReturnThreeDArg(
                                    success = true,
                                    errorMessage = "",
                                    paymentId = model.arg?.paymentId
                                )
                                // Hides the WebView once a result is known, so the page that was
                                // reached stays out of view while navigation happens.
                                view?.visibility = View.GONE
                            } else if (url?.contains("param-guvende-odeme") == true) {
                                // The errorCode query value is passed on unchanged; the error
                                // message for this branch is fixed text.
                                val errorCode = url.extractParam("errorCode")
                                returnArg = ReturnThreeDArg(
                                    success = false,
                                    errorMessage = "Ödeme başarısız oldu.",
                                    errorCode = errorCode,
                                    paymentId = model.arg?.paymentId
                                )
                                view?.visibility = View.GONE
                            } else if (url?.contains("odeme-basarisiz") == true) {
                                // For this branch, the message shown comes from the ccFailMessage
                                // query value rather than fixed text.
                                val errorMessage = url.extractParam("ccFailMessage")
                                returnArg = ReturnThreeDArg(
                                    success = false,
                                    errorMessage = errorMessage,
                                    paymentId = model.arg?.paymentId
                                )
                                view?.visibility = View.GONE
                            }
                        }
                    }
                    // The user agent comes from the legacy app bridge, which receives the
                    // WebView's own settings.
                    settings.userAgentString = bridge.getUserAgent(settings)
                    val cookieManager = CookieManager.getInstance()
                    CookieManager.setAcceptFileSchemeCookies(true)
                    cookieManager.setAcceptCookie(true)
                    cookieManager.acceptCookie()
                    this.settings.javaScriptEnabled = true
                    // The encoding argument is "base64", so arg.content is loaded as base64 data.
                    // A null content loads an empty page, and a null base URL leaves the document
                    // without an origin.
                    loadDataWithBaseURL(
                        null,
                        model.arg?.content ?: "",
                        "text/html; charset=utf-8",
                        "base64",
                        null
                    )
                    // The tag records which content is loaded, so update can skip reloading when
                    // it is unchanged.
                    tag = model.arg?.content
                }
                return@AndroidView view
            },
            modifier = Modifier.fillMaxHeight(),
            update = { webView ->
                if (webView.tag != model.arg?.content) {
                    // Update runs on recomposition. It reloads only when arg.content differs from
                    // the tag, so an unchanged content leaves the page and its progress as they
                    // are.
                    webView.loadDataWithBaseURL(
                        null,
                        model.arg?.content ?: "",
                        "text/html; charset=utf-8",
                        "base64",
                        null
                    )
                    webView.tag = model.arg?.content
                }
            }
        )

        // Drawn after the WebView so it sits above it. The null indication means a tap shows no
        // ripple and just calls onBack.
        Image(
            painter = painterResource(id = SIcons.closeV3Icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(12.dp)
                .size(25.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onBack()
                    }
                ),
            contentScale = ContentScale.Inside
        )
    }
}
