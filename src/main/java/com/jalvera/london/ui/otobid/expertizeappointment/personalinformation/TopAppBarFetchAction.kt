/*
 * Top bar callback that asks the view model to fetch the transform auction again.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

private class TopAppBarFetchAction(
    private val viewModel: PersonalInformationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchOtobidTransformAuction()
    }
}
