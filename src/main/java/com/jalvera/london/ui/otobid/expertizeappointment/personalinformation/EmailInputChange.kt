/*
 * Email text-change handler: clears any shown error, then stores every new value unfiltered.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue

internal class EmailInputChange(
    private val eMailErrorMessage: String?,
    private val viewModel: PersonalInformationViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(inputText: TextFieldValue) {
        // Checks the message captured at construction, not the view model's current error.
        if (!eMailErrorMessage.isNullOrBlank()) {
            viewModel.emailError.value = null
        }
        viewModel.emailInput.value = inputText
    }
}
