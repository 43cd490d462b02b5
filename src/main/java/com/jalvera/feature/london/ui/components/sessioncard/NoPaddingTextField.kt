/*
 * Renders an editable text field with no inner padding, drawn as the text over a thin divider. The
 * decorationBox of BasicTextField holds two columns: a hint column, shown only while the value is
 * empty, and a column with the inner text field followed by a 1dp divider. The enable flag picks
 * the colors. When it is true, the text, hint and divider all use paletteColor13. Otherwise the
 * text and divider use textColor, or paletteColor14 if textColor is null, and the hint uses
 * paletteColor15. Value and onValueChange are passed straight through, so the caller owns the text
 * state.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag

/**
 * Creates a text field which don't have any padding in ux i.e. only divider
 * @param value stands for content of the text field
 * @param keyboardOptions setup keyboard settings
 * @param onValueChange is function which will be invoked when the text field's value changes
 */

@Composable
@JvmName("NoPaddingTextField")
fun NoPaddingTextField(
    hint: String? = "",
    value: String,
    maxLines: Int? = Int.MAX_VALUE,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit? = 14.sp,
    modifier: Modifier? = Modifier
        .fillMaxWidth()
        .withTestTag(testTag = NoPaddingTextFieldTestTags.NO_PADDING_TEXT_FIELD),
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions { },
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    enable: Boolean? = false,
    singleLine: Boolean? = false,
    textColor: Color? = null
) {
    // A null textColor falls back to paletteColor14, which the typed text and the divider use
    // when the field is not enabled.
    val color = textColor ?: paletteColor14

    // Font size falls back to 14.sp when null, and singleLine counts as true only when it is
    // exactly true, so a null singleLine behaves as false.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = TextStyle(
            color = if (enable == true) paletteColor13 else color,
            fontSize = fontSize ?: 14.sp
        ),

        modifier = modifier!!,
        keyboardOptions = keyboardOptions!!,
        keyboardActions = keyboardActions!!,
        visualTransformation = visualTransformation!!,
        singleLine = singleLine == true,
        maxLines = maxLines!!,
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(testTag = NoPaddingTextFieldTestTags.NO_PADDING_TEXT_FIELD_COLUMN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The hint shows only while the field holds no text and the hint is neither null
                // nor empty. For example, value "" with hint "Name" shows "Name", and typing "N"
                // hides it.
                if (value.isEmpty() && hint.isNullOrEmpty().not()) {
                    // The hint is colored paletteColor13 when enabled and paletteColor15
                    // otherwise.
                    Text(
                        text = hint ?: "",
                        color = if (enable == true) paletteColor13 else paletteColor15,
                        fontSize = fontSize ?: 14.sp
                    )
                }
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // innerTextField must be invoked exactly once inside the decoration box for the
                // editable text to appear.
                innerTextField()
                // The divider sits 2dp below the text, is 1dp tall, spans the full width and
                // follows the same color rule as the text.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = if (enable == true) paletteColor13 else color
                )
            }
        }
    )
}
