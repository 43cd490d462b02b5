package com.jalvera.common.feature

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.common.logger.Logger
import com.jalvera.core.BaseApplication
import javax.inject.Inject

abstract class SahiApplication : BaseApplication() {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var adjustConfig: AdjustConfig

    /**
     * The host app's bridge for the screens that reach it through the application; null until
     * the application subclass hands it on.
     */
    var appBridgeProvider: AppBridgeProvider? = null

    /**
     * The navigator of the compose features (open London payment, session screen, status page
     * ...); null until the application subclass hands it on.
     */
    @JvmField
    var appNavigatorProvider: AppNavigatorProvider? = null

    /**
     * Order matters: super.onCreate runs first so the injected logger and adjustConfig are set
     * before they are used here.
     */
    override fun onCreate() {
        super.onCreate()

        // Adjust is started on every process start, before logs are cleared.
        Adjust.onCreate(adjustConfig)

        logger.clearLogs()
    }
}
