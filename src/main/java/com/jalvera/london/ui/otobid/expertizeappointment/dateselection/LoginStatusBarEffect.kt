/*
 * Sets the status bar color from the login state; a null isLoggedIn result counts as false, since
 * only an exact true is passed as true.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor

fun applyLoginStatusBarColor(
    systemUiController: SystemUiController,
    appBridge: AppBridgeProvider,
) = systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
