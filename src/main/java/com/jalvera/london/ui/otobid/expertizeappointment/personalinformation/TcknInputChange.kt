/*
 * TCKN text-change handler: clears a shown error and stores input only when it is at most 11
 * digits.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue

internal class TcknInputChange(
    private val tcknErrorMessage: String?,
    private val viewModel: PersonalInformationViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(inputText: TextFieldValue) {
        if (!tcknErrorMessage.isNullOrBlank()) {
            viewModel.tcknError.value = null
        }

        // For example, 12345678901 is stored, while 123a or a 12-digit value is dropped and the
        // previous value stays.
        if (inputText.text.length <= 11 && TextUtils.isDigitsOnly(inputText.text)) {
            viewModel.tcknInput.value = inputText
        }
    }
}
