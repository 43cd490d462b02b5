/*
 * Shows a bank's 3-D Secure page for a seller payment in a WebView and turns the bank's final
 * redirect into either navigation to a result screen or an error bottom sheet.
 * Payment3DSecureScreen sets the status bar colour, clears the view model's sheetVisible flag
 * once, and places Payment3DSecureContent in a scaffold whose toolbar close icon calls onBack. The
 * content loads the view model's htmlContent and checks every finished page. The sheetVisible flag
 * acts as a latch, so only the first success or failure match takes effect.
 */
package com.jalvera.london.ui.seller.payment.secure

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Base64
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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.White
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.payment.information.PaymentToolBar

@Composable
fun Payment3DSecureScreen(
    viewModel: SellerPayment3DSecureViewModel = hiltViewModel(),
    navigateToResultScreen: (LondonTransactionData?) -> Unit,
    onBack: () -> Unit
) {
    // The cast throws ClassCastException if the provided bridge is not an AppBridgeProvider.
    val appBridge = LocalAppBridge.current as AppBridgeProvider
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the colour is applied again each
    // time; any result other than true counts as logged out.
    SideEffect {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }

    // Keyed on Unit, this runs once when the screen enters composition, so a new visit starts with
    // the latch open.
    LaunchedEffect(key1 = Unit) {
        viewModel.sheetVisible = false
    }
    SahiScreen(viewModel = viewModel) {
        Scaffold(
            modifier = Modifier.background(color = White),
            topBar = {
                PaymentToolBar(
                    title = stringResource(id = R.string.l1),
                    appBridge = appBridge,
                    closeIconAction = onBack
                )
            }, content = {
                Box(modifier = Modifier.padding(it)) {
                    // The lambda reads transactionData only when the success page is detected, so
                    // it passes the value current at that moment rather than at composition.
                    Payment3DSecureContent(
                        navigateToResultScreen = {
                            navigateToResultScreen.invoke(viewModel.transactionData)
                        }, onBack
                    )
                }
            }
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Payment3DSecureContent(
    navigateToResultScreen: () -> Unit,
    onBack: () -> Unit,
    viewModel: SellerPayment3DSecureViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val appBridge = LocalAppBridge.current as AppBridgeProvider
    Column(
        modifier = Modifier.background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs once to build the WebView; update runs after it and again on later
        // recompositions.
        AndroidView(factory = { webViewContext ->
            WebView(webViewContext).apply {
                overScrollMode = WebView.OVER_SCROLL_NEVER
                settings.defaultTextEncodingName = "UTF-8"
                settings.javaScriptEnabled = true
                // Because it sits in the factory, this runs once per WebView creation, before
                // update loads the first page.
                appBridge.clearSession()
                webViewClient = object : WebViewClient() {
                    // Every URL is loaded inside this WebView.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean =
                        false

                    // The payment result is detected from the page the bank redirects to.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // url may be null from onPageFinished; Uri.parse throws
                        // NullPointerException on a null string, so this assumes the WebView
                        // always reports a URL.
                        val urlPage = Uri.parse(url).path.orEmpty()
                        // onPageFinished can fire for many pages, and more than once for the same
                        // page, so this check stops a second navigation or error sheet.
                        if (!viewModel.sheetVisible) {
                            when {
                                // Matching is by substring on the decoded URL path, so percent-encoded
                                // result paths still match and query strings are not checked; pages
                                // containing neither marker are ignored and the user stays in the bank flow.
                                urlPage.contains("provizyon-odeme/basarili") -> {
                                    // The flag is set before navigating so that page events
                                    // arriving during navigation are ignored.
                                    viewModel.sheetVisible = true
                                    navigateToResultScreen.invoke()
                                }

                                urlPage.contains("provizyon-odeme/basarisiz") -> {
                                    viewModel.sheetVisible = true
                                    // onBack is passed along with the message, so leaving the
                                    // error sheet is tied to the same back action as the toolbar.
                                    viewModel.showErrorBottomSheet(
                                        context.getString(R.string.L0),
                                        onBack
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }, modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White), update = { webView ->
            viewModel.htmlContent?.let {
                // The HTML is Base64-encoded so that characters such as '#' or '%' are not read as
                // URL syntax by loadData; toByteArray uses UTF-8, which matches the declared
                // charset.
                val encodedHtml = Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
                webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
            }
        })
    }
}
