/*
 * Hides the bottom sheet owned by the view model's bottomSheetManager when invoked.
 */
package com.jalvera.london.ui.otobid.basicinfo

internal class BasicInfoTopAppBarHideSheetAction(
    private val viewModel: BasicInfoViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.bottomSheetManager.hideBottomSheet()
    }
}
