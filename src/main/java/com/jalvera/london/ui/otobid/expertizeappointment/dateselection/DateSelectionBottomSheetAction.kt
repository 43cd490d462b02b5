/*
 * Wraps a no-argument callback that hides the view model's bottom sheet when invoked.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

internal class DateSelectionBottomSheetAction(
    private val viewModel: DateSelectionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.bottomSheetManager.hideBottomSheet()
    }
}
