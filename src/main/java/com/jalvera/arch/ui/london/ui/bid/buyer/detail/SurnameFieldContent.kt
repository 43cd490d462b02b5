/*
 * Renders the surname text field inside a BoxScope, reading and writing the surname MutableState
 * supplied by the caller. Unlike the phone and identity number handlers, it accepts input of any
 * length. Pressing Done hands focus to phoneFocusRequester, and the field attaches
 * surnameFocusRequester to itself.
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
import com.jalvera.common.extensions.withTag

internal class SurnameFieldContent(
    private val surnameError: MutableState<Boolean>,
    private val surnameFocusRequester: FocusRequester,
    private val surname: MutableState<String>,
    private val showFieldErrors: MutableState<Boolean>,
    private val phoneFocusRequester: FocusRequester
) {
    @Composable
    fun BoxScope.SurnameField() {
        // isError aliases surnameError, and showError reads it, so clearing it changes the value
        // passed on the next recomposition.
        val isError = surnameError
        NoPaddingTextField(
            placeholder = "Soyad",
            value = surname.value,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    phoneFocusRequester.requestFocus()
                }
            ),
            showError = isError.value,
            modifier = Modifier
                .padding(top = 20.dp)
                .focusRequester(surnameFocusRequester)
                .withTag("delivery_recipients_sheet_delivery_confirmation_content_surname_field"),
            onValueChange = { value ->
                if (isError.value) {
                    // Both flags reset only when this field had an error, so typing into a valid
                    // surname leaves showFieldErrors untouched.
                    showFieldErrors.value = false
                    isError.value = false
                }
                surname.value = value
            },
            fontSize = 16.sp
        )
    }
}
