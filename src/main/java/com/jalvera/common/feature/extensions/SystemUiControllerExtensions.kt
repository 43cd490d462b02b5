package com.jalvera.common.feature.extensions

import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvera.common.components.theme.defaultStatusBarColor
import com.ixterio.theme.SColor

/**
 * The pro app always uses its own status bar color; every other build uses the shared default.
 */
fun SystemUiController.applyStatusBarColor(isProApp: Boolean) {
    if (isProApp) {
        setStatusBarColor(SColor.Global.proAppStatusBarColor())
    } else {
        setStatusBarColor(defaultStatusBarColor())
    }
}

/**
 * Dark-themed screens take the pro app's status bar colour, the others the shared default.
 */
fun SystemUiController.applyStatusBarTheme(isDarkTheme: Boolean) = applyStatusBarColor(isDarkTheme)
