/*
 * Builds the bottom bar's submit action. The plate, option and mileage inputs are validated
 * through the view model, and the vehicle valuation is updated only when none of the three error
 * flags is set. The constructor's callback is forwarded to that update as the navigation step. No
 * bar is drawn while the model is null.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvera.domain.otobid.model.JatoVehicleDomainModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel

internal class BasicInfoScreenBottomBarAction(
    private val model: JatoVehicleDomainModel?,
    private val viewModel: BasicInfoViewModel,
    private val context: Context,
    private val function:
    (
        listingId: String?,
        valuationId: String?,
        vehicleValuationUiModel: VehicleValuationUiModel,
        hasColor: Boolean?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?
    ) -> Unit
) {

    @Composable
    fun Content() {
        if (model != null) {

            // Keying remember on all four captured values keeps one lambda across recompositions
            // and rebuilds it when any of them changes.
            val onSubmitClick = remember(
                viewModel,
                context,
                model,
                function
            ) {
                {
                    // All three validations run before any flag is read, so each check runs on
                    // every tap even when an earlier one fails.
                    viewModel.validateTextInput(
                        context = context,
                        input = model.findInput("plate")
                    )
                    viewModel.validateOption(
                        context = context
                    )
                    viewModel.validateMileage(
                        context = context,
                        input = model.findInput("km")
                    )
                    // Submission goes ahead only when all three error flags are false after this
                    // tap's validations.
                    if (!viewModel.textErrorVisible.value && !viewModel.optionErrorVisible.value &&
                        !viewModel.mileageErrorVisible.value
                    ) {
                        viewModel.updateVehicleValuation(onNavigateToPaintedChanged = function)
                    }
                }
            }

            delegateCategorySelectionBottomBar(
                onSubmitClick = onSubmitClick
            )
        }
    }
}
