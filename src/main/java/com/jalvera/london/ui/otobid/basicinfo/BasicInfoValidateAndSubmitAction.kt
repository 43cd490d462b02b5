/*
 * Runs the basic-info form's three validations on the view model and submits supplementary info
 * only when no error flag is set.
 */
package com.jalvera.london.ui.otobid.basicinfo

import android.content.Context
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.ui.data.PostAuctionTransactionData

internal class BasicInfoValidateAndSubmitAction(
    private val viewModel: BasicInfoViewModel,
    private val context: Context,
    private val jatoVehicleResponse: JatoVehicleResponse?,
    private val onNavigateToNextStep: (PostAuctionTransactionData) -> Unit
) : () -> Unit {
    /**
     * All three validations run before any flag is read, so every field's error state updates on a
     * single tap even if an earlier check fails.
     */
    override fun invoke() {
        // Validate text fields (plate)
        viewModel.validateTextInput(
            context,
            jatoVehicleResponse?.getAttribute("plate")
        )
        // Validate option selection
        viewModel.validateOptionSelection(context)
        // Validate KM input
        viewModel.validateKmInput(
            context,
            jatoVehicleResponse?.getAttribute("km")
        )

        // If all validations pass, submit the form
        if (!viewModel.hasTextError.value &&
            !viewModel.optionMissing.value &&
            !viewModel.kmHasError.value
        ) {
            // A null submit result is dropped, so navigation happens only when transaction data
            // comes back.
            viewModel.submitSupplementaryInfo { it?.let(onNavigateToNextStep) }
        }
    }
}
