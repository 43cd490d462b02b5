/*
 * Renders the recipient name input over caller-owned MutableState, so the same name, error and
 * visibility flags can also be read and set by the validation function.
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.ui.common.NoPaddingTextField
import com.jalvera.common.extensions.withTestTag

@Composable
internal fun BoxScope.DeliveryUserOtherInfoNameField(
    nameError: MutableState<Boolean>,
    name: MutableState<String>,
    showFieldErrors: MutableState<Boolean>,
    surnameFocusRequester: FocusRequester
) {
    // Done moves focus to the surname field instead of closing the keyboard, and showError follows
    // nameError, so the field redraws whenever that flag changes.
    NoPaddingTextField(
        placeholder = "Ad",
        value = name.value,
        onValueChange = {
            if (nameError.value) {
                // Typing after a failed check clears the name error and turns showFieldErrors off.
                // Because validateDeliveryUserOtherInfo only recomputes flags while
                // showFieldErrors is true, this also keeps it from re-flagging fields until that
                // flag is set again.
                showFieldErrors.value = false
                nameError.value = false
            }
            name.value = it
        },
        fontSize = 16.sp,
        modifier = Modifier
            .padding(
                top = 20.dp
            )
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_name_field"),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                surnameFocusRequester.requestFocus()
            }
        ),
        showError = nameError.value
    )
}
