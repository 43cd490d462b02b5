package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

/**
 * Hides the view model's bottom sheet, as the exit warning's stay action does.
 */
private class TopAppBarBottomSheetAction(
    private val viewModel: PersonalInformationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.bottomSheetManager.hideBottomSheet()
    }
}
