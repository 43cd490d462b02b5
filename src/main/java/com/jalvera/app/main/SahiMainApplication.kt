package com.jalvera.app.main

import com.jalvera.arch.ui.AppNavigator
import dagger.hilt.android.HiltAndroidApp

/**
 * The application of the main app. Hilt_SahiMainApplication builds the singleton component and
 * injects the fields of ApiApplication, ReceiverApplication and SahiApplication before their
 * onCreate runs; the navigator of the compose features is handed on to ApiApplication here.
 */
@HiltAndroidApp
class SahiMainApplication : Hilt_SahiMainApplication() {

    override fun onCreate() {
        appNavigatorProvider = AppNavigator()
        super.onCreate()
    }
}
