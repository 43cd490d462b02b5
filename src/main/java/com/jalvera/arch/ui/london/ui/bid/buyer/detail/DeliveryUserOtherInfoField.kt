/*
 * Shows a numeric identity-number text field whose value and error flags live in MutableState
 * objects owned by the caller. The caller reads what was typed and sets the error, and this field
 * only ever clears it. The field registers idNumberFocusRequester so the caller can move focus
 * here. Pressing Done hides the software keyboard when an input service is present.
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.ui.common.NoPaddingTextField
import com.jalvera.common.extensions.withTestTag

@Composable
internal fun BoxScope.DeliveryUserOtherInfoField(
    identityNumber: MutableState<String>,
    identityNumberError: MutableState<Boolean>,
    showFieldErrors: MutableState<Boolean>,
    idNumberFocusRequester: FocusRequester,
    inputService: TextInputService?
) {
    // The error styling follows identityNumberError, which this field never sets to true.
    NoPaddingTextField(
        placeholder = "TC Kimlik No",
        value = identityNumber.value,
        modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(idNumberFocusRequester)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_id_number_field"),
        fontSize = 16.sp,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { inputService?.hideSoftwareKeyboard() }),
        onValueChange = remember(showFieldErrors, identityNumber) {
            // Accepts input only while it stays shorter than 12 characters
            { newValue: String ->
                if (newValue.length < 12) {
                    // Editing after a failed check clears both flags, so the error disappears on
                    // the first keystroke. For example, with 11 digits shown in error, deleting
                    // one leaves 10 digits and no error until showFieldErrors is set again.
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
