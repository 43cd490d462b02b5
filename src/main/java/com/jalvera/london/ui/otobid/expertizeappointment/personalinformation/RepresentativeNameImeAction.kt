/*
 * Keyboard action for the representative name field: validates the name and moves focus to the
 * TCKN field only when no name error results.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class RepresentativeNameImeAction(
    private val viewModel: PersonalInformationViewModel,
    private val tcknFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        viewModel.validateRepresentativeName()
        if (viewModel.representativeNameError.value == null) {
            tcknFocusRequester.requestFocus()
        }
    }
}
