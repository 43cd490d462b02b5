package com.jalvera.ui.browsing

import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.base.ApiApplication
import com.jalvera.messaging.MainBus

/**
 * Test host for the legacy Client: the bus and app config that the Dagger component injects into ApiApplication,
 * built from the app's classes; its start (Adjust, attestation, lifecycle observer) is left out.
 */
class LegacyClientApplication : ApiApplication() {
    override fun onCreate() {
        bus = MainBus()
        appConfigProvider = AppConfig(ApiHashConfig(this, DevicePreferences(this)))
    }
}
