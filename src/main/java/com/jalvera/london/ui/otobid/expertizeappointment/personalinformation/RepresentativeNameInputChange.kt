/*
 * Representative name text-change handler: clears a shown error, then stores every new value
 * without filtering.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue

internal class RepresentativeNameInputChange(
    private val nameErrorMessage: String?,
    private val viewModel: PersonalInformationViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(inputText: TextFieldValue) {
        // Uses the message captured at construction, not the view model's current error.
        if (!nameErrorMessage.isNullOrBlank()) {
            viewModel.representativeNameError.value = null
        }
        viewModel.representativeNameInput.value = inputText
    }
}
