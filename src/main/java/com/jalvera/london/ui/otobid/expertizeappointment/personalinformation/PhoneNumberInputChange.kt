/*
 * Phone text-change handler that clears a shown error and accepts input only while it stays under
 * 12 characters.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue

internal class PhoneNumberInputChange(
    private val phoneNumberErrorMessage: String?,
    private val viewModel: PersonalInformationViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(inputText: TextFieldValue) {
        if (!phoneNumberErrorMessage.isNullOrBlank()) {
            viewModel.phoneError.value = null
        }
        // 11 characters are stored; a 12th is rejected, keeping the previous value.
        if (inputText.text.length < 12) {
            viewModel.phoneInput.value = inputText
        }
    }
}
