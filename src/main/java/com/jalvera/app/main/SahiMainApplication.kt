package com.jalvera.app.main

import dagger.hilt.android.HiltAndroidApp

/**
 * The application of the main app. Hilt_SahiMainApplication builds the singleton component and
 * injects the fields of ApiApplication, ReceiverApplication and SahiApplication before their
 * onCreate runs.
 */
@HiltAndroidApp
class SahiMainApplication : Hilt_SahiMainApplication()
