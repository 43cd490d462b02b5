/*
 * Shows a web-based vehicle tour preview in a full-screen WebView, with a back button drawn over
 * its top edge. Entering the screen hides the system bars and lets the device rotate freely.
 * Leaving it locks the orientation back to portrait. The WebView is created once by the
 * AndroidView factory and its reference is kept in remembered state, so the saver and the dispose
 * effect can snapshot its state into a Bundle. On a later creation, that Bundle is restored
 * instead of loading the view model's preview URL.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.vehiclevirtualtourweb.R
import com.jalvera.feature.vehiclevirtualtourweb.theme.tourColor

@Composable
fun VehicleVirtualWebPreviewScreen(
    onBack: () -> Unit,
    model: VehicleVirtualWebPreviewViewModel = hiltViewModel()
) {
    // When the context is not an Activity, window and insetsController are null, and the
    // bar-hiding call further down does nothing.
    val activity = LocalContext.current as? Activity
    val window = activity?.window
    val insetsController = window?.let {
        WindowCompat.getInsetsController(it, it.decorView)
    }

    val themedContext = LocalContext.current

    val legacy = LocalLegacyAppBridge.current
    // Holds only the live WebView reference set by the factory; it is not saved itself, so after
    // recreation it starts null until the factory runs again.
    var webViewState by remember {
        mutableStateOf<WebView?>(null)
    }
    // On save, the saver snapshots the current WebView into a new Bundle, or keeps the last
    // pending Bundle if no WebView exists yet. On restore, it hands the Bundle back unchanged.
    var pendingState by rememberSaveable(
        stateSaver = Saver<Bundle?, Bundle>(
            save = { current -> webViewState?.let { wv -> Bundle().also { wv.saveState(it) } } ?: current },
            restore = { it }
        )
    ) {
        mutableStateOf<Bundle?>(null)
    }

    // Save the WebView state when leaving so it can be restored later
    DisposableEffect(Unit) {
        onDispose {
            // Copies the WebView state into pendingState on disposal, so a factory run that still
            // sees this state restores the page instead of reloading it.
            webViewState?.let { wv ->
                val bundle = Bundle(); wv.saveState(bundle); pendingState = bundle
            }
        }
    }

    // Hide the system bars and allow any orientation when entering this screen
    LaunchedEffect(Unit) {
        // Runs once per entry into composition; orientation is unlocked only when the context
        // really is an Activity.
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        (themedContext as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // Lock the orientation back to portrait when exiting this screen
    DisposableEffect(Unit) { onDispose { (themedContext as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT } }

    SahiScreen(viewModel = model) {
        Scaffold(modifier = Modifier.fillMaxSize().safeContentPadding()) { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
                AndroidView(modifier = Modifier.fillMaxSize(), factory = { ctx ->
                    WebView(ctx).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                        settings.apply {
                            // Wide viewport plus overview mode makes the page lay out at its own
                            // width and zoom out to fit the screen.
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                            builtInZoomControls = true
                            // Pinch zoom stays enabled while the on-screen zoom buttons are
                            // hidden.
                            displayZoomControls = false
                            domStorageEnabled = true
                            userAgentString = legacy.getUserAgent(settings)
                        }
                        // A plain WebViewClient keeps link navigation inside this WebView rather
                        // than handing it to another app.
                        webViewClient = WebViewClient()
                        // A saved Bundle takes priority; the preview URL is loaded only when there
                        // is nothing to restore.
                        if (pendingState != null) restoreState(pendingState!!) else loadUrl(model.getPreviewUrl())
                        legacy.flush()
                        // Publishing the reference is what lets the saver and the dispose effect
                        // capture state later.
                        webViewState = this
                    }
                })
                // Declared after the AndroidView so the Box draws it on top of the web content.
                VehicleVirtualPreviewFullTopBar(modifier = Modifier.align(Alignment.TopStart), onBack = onBack)
            }
        }
    }
}

/**
 * Draws a full-width strip in tourColor with a single white back button pushed to the end.
 */
@Composable
private fun VehicleVirtualPreviewFullTopBar(modifier: Modifier, onBack: () -> Unit) {
    val ctx = LocalContext.current

    Row(modifier = modifier.background(tourColor).fillMaxWidth().padding(2.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        TextButton(onClick = { onBack() }) {
            Text(text = ctx.getString(R.string.preview_back), color = Color.White)
        }
    }
}
