/*
 * Text change handler that stores each new owner name TextFieldValue in the view model.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue

internal class VehicleOwnerNameChangeAction(
    private val ownerNameErrorMessage: String?,
    private val viewModel: PersonalInformationViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(text: TextFieldValue) {
        // The message is captured when this action is built. The error is reset only if that
        // snapshot was non-blank. A null or blank snapshot leaves the error as it is.
        if(!ownerNameErrorMessage.isNullOrBlank()){
            viewModel.ownerNameError.value = null
        }
        viewModel.ownerNameInput.value = text
    }
}
