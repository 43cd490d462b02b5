/*
 * Shows an agreement document obtained through a view model. The screen observes the model's
 * state, asks the model once to load the agreement, and switches between a loading spinner and the
 * document. A non-null document string goes to a private composable that hosts an Android WebView
 * and loads the string as HTML with no base URL. The top bar shows the state's title, or an empty
 * string when it is null, and a close action that calls the caller's onBack.
 */
package com.jalvera.feature.payment.agreement

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.feature.SahiScreen
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor

@Composable
fun ParisAgreementScreen(
    model: ParisAgreementScreenViewModel = hiltViewModel(),
    onBack: () -> Unit
) {

    // Collecting with the lifecycle stops updates while the screen is not at least started, so
    // state changes then are picked up on resume.
    val state = model.state.collectAsStateWithLifecycle()

    // The Unit key runs this only on first composition; recompositions do not reload, but leaving
    // and re-entering composition starts it again.
    LaunchedEffect(Unit) {
        model.loadAgreement()
    }

    SahiScreen(model) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                navigationTopBar(
                    SNavigationTopBarData(
                        title = state.value.title ?: "",
                        colorValue = paletteColor1,
                        items = listOf(SAction.SActionClose(onBack))
                    )
                )
            },
            content = { innerPadding ->
                if (state.value.isLoading) {
                    // Padding comes before background here, so the white fill covers only the area
                    // inside the scaffold's insets.
                    Box(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                            .background(Color.White),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                } else {
                    // Background comes before padding here, so white also fills the inset area
                    // under the bars.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.white)
                            .padding(innerPadding)
                    ) {
                        // A null content after loading leaves the column empty, with no error
                        // shown.
                        state.value.content?.let {
                            ParisAgreementScreenContent(it)
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun ParisAgreementScreenContent(agreement: String) {
    val context = LocalContext.current
    // The factory loads the string once when the WebView is created, and update loads the same
    // string again each time the update block runs.
    AndroidView(
        factory = {
            WebView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                loadDataWithBaseURL(
                    /* baseUrl = */ null,
                    /* data = */ agreement,
                    /* mimeType = */ "text/html; charset=utf-8",
                    /* encoding = */ "base64",
                    /* historyUrl = */ null
                )
            }
        },
        modifier = Modifier
            .fillMaxHeight(),
        update = { webView ->
            webView.loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ agreement,
                /* mimeType = */ "text/html; charset=utf-8",
                /* encoding = */ "base64",
                /* historyUrl = */ null
            )
        }
    )
}
