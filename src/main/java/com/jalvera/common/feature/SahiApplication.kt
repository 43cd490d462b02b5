package com.jalvera.common.feature

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.jalvera.common.logger.Logger
import com.jalvera.core.BaseApplication
import javax.inject.Inject

abstract class SahiApplication : BaseApplication() {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var adjustConfig: AdjustConfig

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
