/*
 * Shows a numeric identity-number text field for the user's own details, bound to MutableState
 * objects owned by the caller. Unlike the other-recipient field, it has no focus requester. Done
 * hides the software keyboard when an input service exists. At most 11 characters are kept, and
 * the error shows only while the caller holds identityNumberError true.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.ui.common.NoPaddingTextField
import com.jalvera.common.extensions.withTestTag

@Composable
internal fun BoxScope.DeliveryUserOwnInfoField(
    identityNumber: MutableState<String>,
    identityNumberError: MutableState<Boolean>,
    showFieldErrors: MutableState<Boolean>,
    inputService: TextInputService?
) {
    // This field can clear identityNumberError but never sets it, so validation has to happen
    // elsewhere.
    NoPaddingTextField(
        placeholder = "TC Kimlik No",
        value = identityNumber.value,
        modifier = Modifier
            .padding(top = 20.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_identity_number"),
        fontSize = 16.sp,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { inputService?.hideSoftwareKeyboard() }),
        onValueChange = remember(showFieldErrors, identityNumber) {
            // Accepts input only while it stays shorter than 12 characters
            { newValue: String ->
                if (newValue.length < 12) {
                    // The first edit after an error resets both flags, so the message goes away
                    // until errors are shown and checked again.
                    if (identityNumberError.value) {
                        showFieldErrors.value = false
                        identityNumberError.value = false
                    }
                    identityNumber.value = newValue
                }
            }
        },
        showError = identityNumberError.value,
    )
}
