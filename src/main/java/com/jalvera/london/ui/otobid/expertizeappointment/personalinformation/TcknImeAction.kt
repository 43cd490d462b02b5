/*
 * Keyboard action for the TCKN field: validates it and, only if no TCKN error results, moves focus
 * to the phone number field.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class TcknImeAction(
    private val viewModel: PersonalInformationViewModel,
    private val phoneNumberFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        viewModel.validateTckn()
        if (viewModel.tcknError.value == null) {
            phoneNumberFocusRequester.requestFocus()
        }
    }
}
