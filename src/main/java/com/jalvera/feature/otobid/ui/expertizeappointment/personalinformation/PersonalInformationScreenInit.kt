/*
 * Suspends until the view model's initPageData call returns, so it must be called from a
 * coroutine.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

internal suspend fun runPersonalInformationInit(
    viewModel: PersonalInformationViewModel
) {
    viewModel.initPageData()
}
