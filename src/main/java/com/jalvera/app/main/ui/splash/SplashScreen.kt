/*
 * Shows the splash artwork and, once the screen is resumed, waits briefly, hands off to another
 * screen through the legacy navigator, and finishes the hosting activity. A one-time effect
 * switches the activity to edge-to-edge drawing with black status-bar scrims and a transparent
 * navigation bar. Tap counting happens only in the DEV environment: there the whole background is
 * clickable, and the count read after the wait picks the destination.
 */
package com.jalvera.app.main.ui.splash

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import com.jalvera.app.main.R
import com.jalvera.common.bridge.Environment
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.ixterio.theme.SColor
import kotlinx.coroutines.delay

@Composable
fun SplashScreen() {

    val context = LocalContext.current
    val appConfig = LocalAppConfig.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // The lifecycle event keys the navigation effect below, so each new event cancels and restarts
    // it, and only ON_RESUME goes on to navigate.
    val lifecycleEvent = rememberLifecycleEvent()
    // Remembered across recompositions, so taps made while the delay runs are still counted when
    // the count is checked afterwards.
    var clickCount by remember { mutableIntStateOf(0) }

    // The Unit key runs this once per entry into composition; a context that is not a
    // ComponentActivity is skipped silently.
    LaunchedEffect(Unit) {
        (context as? ComponentActivity)?.let {
            it.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(
                    scrim = SColor.Global.black.toArgb(),
                    darkScrim = SColor.Global.black.toArgb()
                ),
                navigationBarStyle = SystemBarStyle.dark(SColor.Global.transparent.toArgb())
            )
        }
    }

    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            // DEV waits 1000 ms and other environments 500 ms. If the lifecycle event changes
            // during the wait, for example to ON_PAUSE, the effect is cancelled and nothing
            // navigates until the next resume.
            delay(if (appConfig.getEnvironment() == Environment.DEV) 1000 else 500)
            // In DEV builds, tapping the splash at least twice picks the alternative destination.
            if (clickCount < 2) {
                // Zero or one tap lands here, while two or more pick dev options. Outside DEV the
                // count stays 0, so this branch always runs.
                legacyAppNavigator.navigateToMain(context, true)
            } else {
                legacyAppNavigator.navigateToDevOptions(context, true)
            }
            (context as? Activity)?.finish()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.splash_background),
                contentScale = ContentScale.FillBounds
            ).run {
                // run receives the painted modifier and either appends a clickable handler or
                // returns it unchanged, keeping the chain a single expression.
                if (appConfig.getEnvironment() == Environment.DEV) {
                    clickable {
                        clickCount++
                    }
                } else {
                    this
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fillMaxSize fractions size each child relative to the space the column offers it, so
        // the two images and the spacer stack from top to bottom.
        Image(
            painter = painterResource(id = R.drawable.splash_top_image),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxSize(0.8243f),
        )
        Image(
            painter = painterResource(id = R.drawable.splash_bottom_image),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(0.466f),
            alignment = Alignment.BottomCenter
        )
        // The trailing spacer keeps a gap below the bottom image, so that image does not sit flush
        // with the screen's lower edge.
        Spacer(Modifier.fillMaxSize(.081f))
    }
}
