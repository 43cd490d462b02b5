package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

/**
 * Opens the view model's bottom sheet from the top bar.
 */
private class TopAppBarBottomSheetAction(
    private val viewModel: PersonalInformationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.bottomSheetManager.showBottomSheet()
    }
}
