/*
 * Fallback used by NavigateToDetailAction: shows the error from the stored tender response through
 * the view model's bottom sheet manager, using the given context.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context

internal class PendingValidationErrorAction(
    private val viewModel: BuyNowListViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.storeValidationManager.showError(
            context = context,
            sBottomSheetManager = viewModel.bottomSheetManager,
            unValidError = viewModel.storeValidationManager.tenderResponse
        )
    }
}
