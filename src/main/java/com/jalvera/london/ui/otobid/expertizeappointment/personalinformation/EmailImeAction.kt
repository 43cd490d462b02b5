/*
 * Keyboard action for the email field: validates the email and clears focus only when validation
 * leaves no error.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class EmailImeAction(
    private val viewModel: PersonalInformationViewModel,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        viewModel.validateEmail()
        // A non-null error keeps focus on the field.
        if (viewModel.emailError.value == null) {
            focusManager.clearFocus()
        }
    }
}
