/*
 * Base activity for Compose screens, generic over a SahiViewModel. Subclasses supply only
 * Content(). onCreate attaches three injected lifecycle observers and sets edge-to-edge system
 * bars. It then hosts Content inside a CompositionLocalProvider that exposes the injected config,
 * bridge and navigator providers, plus a drawer state, to the whole tree. The composition locals
 * declared at the end of the file throw on default, so any composable that reads one outside this
 * provider fails immediately. onResume reinstalls the shake listener, and a detected shake opens
 * the navigator's shake destination from this activity.
 */
package com.jalvera.common.feature

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.logger.AdjustLifecycleObserver
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver
import com.jalvera.common.security.SiftLifecycleObserver
import com.jalvera.core.ui.BaseActivity
import com.ixterio.theme.SColor
import javax.inject.Inject
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.staticCompositionLocalOf


abstract class SahiActivity<VM : SahiViewModel> : BaseActivity<VM>() {
    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    @Inject
    lateinit var legacyAppBridgeProvider: LegacyAppBridgeProvider

    @Inject
    lateinit var legacyAppNavigatorProvider: LegacyAppNavigatorProvider

    @Inject
    lateinit var adjustLifecycleObserver: AdjustLifecycleObserver

    @Inject
    lateinit var siftLifecycleObserver: SiftLifecycleObserver

    @Inject
    lateinit var shakeDetectionLifecycleObserver: ShakeDetectionLifecycleObserver

    /**
     * The lateinit fields are first read after super.onCreate, so injection must be finished by
     * then. Reading one earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(adjustLifecycleObserver)
        lifecycle.addObserver(siftLifecycleObserver)
        lifecycle.addObserver(shakeDetectionLifecycleObserver)

        // The status bar uses a dark style, which means light icons. The navigation bar passes the
        // same scrim for both light and dark modes, so its look does not change with the system
        // theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(SColor.Global.statusBarScrim.toArgb()),
            navigationBarStyle =
                SystemBarStyle.light(
                    SColor.Global.Helper.navigationBarScrim.toArgb(),
                    SColor.Global.Helper.navigationBarScrim.toArgb(),
                ),
        )

        // The locals are provided around Content so that every subclass screen can read them.
        setContent {
            CompositionLocalProvider(
                *arrayOf(
                    LocalAppConfig provides appConfigProvider,
                    LocalLegacyAppBridge provides legacyAppBridgeProvider,
                    LocalLegacyAppNavigator provides legacyAppNavigatorProvider,
                    LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                    LocalConfiguration provides LocalConfiguration.current,
                ),
            ) {
                // Clears every ui mode flag except UI_MODE_NIGHT_NO
                LocalConfiguration.current.uiMode =
                    LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_NO
                // Content is drawn edge to edge, and only the navigation bar inset is padded here.
                // Content must therefore handle the status bar inset itself.
                Box(
                    modifier = Modifier.navigationBarsPadding(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Content()
                }
            }
        }
    }

    @Composable
    abstract fun Content()

    /**
     * A fresh listener is installed on every resume. The lambda captures this activity, so
     * navigation starts from whichever screen is in front.
     */
    override fun onResume() {
        super.onResume()
        shakeDetectionLifecycleObserver.initListener {
            legacyAppNavigatorProvider.navigateOnShake(
                this,
                false,
            )
        }
    }
}


/**
 * Static locals make any change to the provided value recompose the whole subtree. Their defaults
 * throw, so reading one without SahiActivity's provider crashes with a clear message instead of
 * using a placeholder.
 */
val LocalAppConfig = staticCompositionLocalOf { defaultAppConfig() }
val LocalLegacyAppBridge = staticCompositionLocalOf { defaultLegacyAppBridge() }
val LocalLegacyAppNavigator = staticCompositionLocalOf { defaultLegacyAppNavigator() }
val LocalDrawerState = staticCompositionLocalOf { defaultDrawerState() }

/**
 * Each default factory below exists only to fail fast with a named IllegalStateException when its
 * local is missing.
 */
fun defaultAppConfig(): AppConfigProvider {
    throw IllegalStateException("No AppConfig provided")
}

fun defaultLegacyAppBridge(): LegacyAppBridgeProvider {
    throw IllegalStateException("No LegacyAppBridge provided")
}

fun defaultLegacyAppNavigator(): LegacyAppNavigatorProvider {
    throw IllegalStateException("No LegacyAppNavigator provided")
}

fun defaultDrawerState(): DrawerState {
    throw IllegalStateException("No DrawerState provided")
}
