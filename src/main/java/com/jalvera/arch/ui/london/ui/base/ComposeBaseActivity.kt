/*
 * Base activity that renders subclass Compose content inside a shared theme and composition
 * locals. On creation it sets content that exposes the injected bridge and navigator providers to
 * the composition, wraps them in SahiTheme, and then calls the subclass's SetComposeContent. The
 * content lambda reads both lateinit fields, so they must be injected before composition runs, or
 * the read throws. sendAnalytics is separate from this path and tracks the screen only when a
 * subclass calls it.
 */
package com.jalvera.arch.ui.london.ui.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.google.android.gms.analytics.Tracker
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.ApiApplication
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalAppNavigator
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.common.feature.theme.SahiTheme
import javax.inject.Inject

abstract class ComposeBaseActivity : AppCompatActivity() {

    @Inject
    lateinit var appBridgeProvider: AppBridgeProvider
    @Inject
    lateinit var appNavigatorProvider: AppNavigatorProvider

    /**
     * Null when the application is not an ApiApplication, and GAHelper then receives that null as
     * it is.
     */
    private val analyticsTracker: Tracker?
        get() = (application as? ApiApplication)?.tracker

    fun sendAnalytics() {
        GAHelper.initAndTrackScreen(this, analyticsTracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CompositionLocalProvider(
                LocalAppBridge provides appBridgeProvider,
                LocalAppNavigator provides appNavigatorProvider
            ) {
                SahiTheme {
                    SetComposeContent()
                }
            }
        }
    }

    @Composable
    abstract fun SetComposeContent()
}
