/*
 * Keyboard action for the phone field: validates the number and, only if no phone error results,
 * moves focus to the email field.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class PhoneNumberImeAction(
    private val viewModel: PersonalInformationViewModel,
    private val emailFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        viewModel.validatePhoneNumber()
        if (viewModel.phoneError.value == null) {
            emailFocusRequester.requestFocus()
        }
    }
}
