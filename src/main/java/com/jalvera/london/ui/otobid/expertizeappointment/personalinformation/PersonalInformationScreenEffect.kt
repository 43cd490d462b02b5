/*
 * Suspending screen effect that first sets the status bar colour from login state, then loads the
 * page data through the view model.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor

internal class PersonalInformationScreenEffect(
    private val systemUiController: SystemUiController,
    private val appBridge: AppBridgeProvider,
    private val viewModel: PersonalInformationViewModel,
) {

    suspend operator fun invoke() {
        // A null isLoggedIn result counts as logged out.
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        viewModel.initPageData()
    }
}
