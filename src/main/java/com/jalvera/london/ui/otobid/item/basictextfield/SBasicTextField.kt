/*
 * Draws a single-line text field whose look comes entirely from one SBasicTextFieldData. The
 * caller owns the value and receives each edit through onValueChange. The decoration box moves the
 * label between an in-field placeholder and a small caption above the text. It also colours the
 * label, underline and message from errorState.
 */
package com.jalvera.london.ui.otobid.item.basictextfield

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.defaultColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.textColor

@Composable
fun SBasicTextField(data: SBasicTextFieldData) {

    // A null value falls back to an empty TextFieldValue. The focusRequester is appended to the
    // caller's modifier, so whoever holds data.focusRequester can move focus here.
    BasicTextField(
        value = data.textFieldValue ?: TextFieldValue(),
        onValueChange = data.onValueChange,
        modifier = data.modifier.focusRequester(data.focusRequester),
        readOnly = data.readOnly,
        textStyle = TextStyle(
            fontSize = data.textFieldFontSize,
            fontWeight = FontWeight.Medium,
            color = textColor()
        ),
        keyboardOptions = data.keyboardOptions,
        keyboardActions = data.keyboardActions,
        singleLine = true,
        visualTransformation = data.visualTransformation,
        decorationBox = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The placeholder needs a non-null, empty value. For "" the label is drawn at
                // textFieldFontSize (16sp by default) in medium weight. For a null value no label
                // appears, even though the field shows empty.
                if (data.label != null && data.textFieldValue != null && data.textFieldValue.text.isEmpty()) {
                    Text(
                        text = data.label,
                        fontSize = data.textFieldFontSize,
                        fontWeight = FontWeight.Medium,
                        color = if (data.errorState == true) errorColor() else defaultColor()
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Once text exists, for example "a", the label shrinks to labelFontSize (12sp by
                // default) in normal weight. A null label becomes an empty Text here.
                if (data.textFieldValue != null && data.textFieldValue.text.isNotEmpty()) {
                    Text(
                        text = data.label ?: "",
                        fontSize = data.labelFontSize,
                        fontWeight = FontWeight.Normal,
                        color = if (data.errorState == true) errorColor() else defaultColor()
                    )
                }
                // it() is the editable text itself. Calling it inside this column places the input
                // between the caption and the underline.
                it()
                // The underline sits 8dp below the text and uses errorColor in place of
                // dividerColor while errorState is true.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = if (data.errorState == true) errorColor() else dividerColor()
                )
                // errorState is compared with true, so null behaves like false. A true state with
                // a null errorMessage still emits an empty, padded Text.
                if (data.errorState == true) {
                    Text(
                        text = data.errorMessage ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = data.errorMessageFontSize,
                        fontWeight = FontWeight.Normal,
                        color = errorColor()
                    )
                }
            }
        }
    )
}
