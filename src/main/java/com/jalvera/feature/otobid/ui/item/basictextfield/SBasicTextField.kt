/*
 * Draws a single-line text input from one SBasicTextFieldData: its text, label, divider and error
 * line are all read from that object, and the caller owns the text state through textFieldValue
 * and onValueChange. The label shows inside the field while the text is empty and moves above it
 * in labelTextStyle once text exists. errorState alone switches the label, divider and message to
 * paletteColor13.
 */
package com.jalvera.feature.otobid.ui.item.basictextfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17

/**
 * Holds no state of its own: each keystroke goes to data.onValueChange, and the new text shows
 * only after the caller recomposes with a new textFieldValue.
 */
@Composable
fun SBasicTextField(data: SBasicTextFieldData) {
    // A null textFieldValue is shown as an empty field, but both label branches below check for
    // non-null, so in that case no label is drawn at all. singleLine is fixed to true whatever the
    // data says.
    BasicTextField(
        value = data.textFieldValue ?: TextFieldValue(),
        onValueChange = data.onValueChange,
        modifier = data.modifier.focusRequester(data.focusRequester),
        readOnly = data.readOnly,
        textStyle = data.textFieldTextStyle.copy(
            color = paletteColor11
        ),
        keyboardOptions = data.keyboardOptions,
        keyboardActions = data.keyboardActions,
        singleLine = true,
        visualTransformation = data.visualTransformation,
        decorationBox = {
            // The label acts as a placeholder while the field is empty
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    if (data.label != null && data.textFieldValue != null && data.textFieldValue.text.isEmpty()) {
                        // Drawn in the input's own text style, so it sits where typed text would
                        // be.
                        Text(
                            text = data.label,
                            color = if (data.errorState) paletteColor13 else paletteColor15,
                            style = data.textFieldTextStyle
                        )
                    }
                }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    if (data.textFieldValue != null && data.textFieldValue.text.isNotEmpty()) {
                        // Shown once text exists. A null label still emits an empty Text here, and
                        // it uses labelTextStyle rather than the input style.
                        Text(
                            text = data.label ?: "",
                            color = if (data.errorState) paletteColor13 else paletteColor15,
                            style = data.labelTextStyle
                        )
                    }
                    it()
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 8.dp).height((1).dp).fillMaxWidth(),
                        color = if (data.errorState) paletteColor13 else paletteColor17
                    )
                    if (data.errorState) {
                        // Appears 8dp under the divider only while errorState is true. A null
                        // errorMessage still takes up that space as an empty line.
                        Text(
                            text = data.errorMessage ?: "",
                            modifier = Modifier.padding(top = 8.dp),
                            color = paletteColor13,
                            style = data.errorMessageTextStyle
                        )
                    }
                }
            )
        }
    )
}
