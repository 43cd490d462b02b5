/*
 * Keyboard done handler for the owner name field.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class VehicleOwnerDoneAction(
    private val viewModel: PersonalInformationViewModel,
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        viewModel.validateOwnerName()
        // Validation runs first and sets ownerNameError. Focus clears only if no error resulted,
        // so the keyboard stays up while the name is invalid.
        if (viewModel.ownerNameError.value == null) {
            focusManager.clearFocus()
        }
    }
}
