/*
 * Renders the phone text field inside a BoxScope, bound to MutableStates and focus requesters that
 * the caller owns. Typed text goes into nonMaskedPhone, and the visual transformation reports text
 * through maskedTextListener into phone, so two states hold the number. Pressing Done moves focus
 * to the identity number field. The first edit after a validation error clears both phoneError and
 * showFieldErrors.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.ui.common.NoPaddingTextField
import com.jalvera.arch.ui.london.util.PhoneVisualTransformation
import com.jalvera.common.extensions.withTag

internal class PhoneFieldContent(
    private val phoneError: MutableState<Boolean>,
    private val phoneFocusRequester: FocusRequester,
    private val nonMaskedPhone: MutableState<String>,
    private val phone: MutableState<String>,
    private val showFieldErrors: MutableState<Boolean>,
    private val idNumberFocusRequester: FocusRequester
) {
    @Composable
    fun BoxScope.PhoneField() {
        // isError is the same MutableState as phoneError, so writes here change the caller's flag.
        val isError = phoneError
        NoPaddingTextField(
            placeholder = "Cep Telefonu Numaranız",
            value = nonMaskedPhone.value,
            onValueChange = { value ->
                // Input longer than 10 characters is ignored
                if (value.length < 11) {
                    // Only an active error triggers the reset: a 10-character value is stored,
                    // while an 11-character one is dropped and leaves both flags as they were.
                    if (isError.value) {
                        showFieldErrors.value = false
                        isError.value = false
                    }
                    // The field displays nonMaskedPhone, so the transformation always works on the
                    // stored raw text.
                    nonMaskedPhone.value = value
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    idNumberFocusRequester.requestFocus()
                }
            ),
            showError = isError.value,
            visualTransformation = PhoneVisualTransformation(
                maskedTextListener = { value ->
                    phone.value = value
                }
            ),
            modifier = Modifier
                .padding(top = 20.dp)
                .focusRequester(phoneFocusRequester)
                .withTag("delivery_recipients_sheet_delivery_confirmation_content_phone_field"),
            fontSize = 16.sp
        )
    }
}
