package com.jalvera.normalapp

import com.jalvera.arch.ui.AppNavigator
import com.jalvera.common.feature.SahiApplication

/**
 * The application of the second app shell (SahiNormalActivity). Its injector sets the inherited
 * adjustConfig; the navigator of the compose features is handed on to SahiApplication here, as
 * the main app does.
 */
class SahiNormalApplication : SahiApplication() {

    override fun onCreate() {
        appNavigatorProvider = AppNavigator()
        super.onCreate()
    }
}
