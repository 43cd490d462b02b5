/*
 * Builds an editable field on BasicTextField whose decoration box draws a placeholder, the input
 * and a one-dp underline. The caller owns the text: the field shows value and sends each edit to
 * onValueChange, so what is displayed changes only when the caller passes a new value back. When
 * showError is true, the text, the placeholder and the underline all switch to R.color.k3. The
 * nullable parameters other than placeholder, singleLine and dividerColorRes must be non-null,
 * because they are unwrapped with !!.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.applyTestTagParam

/**
 * Text field without inner padding: shows the placeholder above the input and a divider below it.
 */
@Composable
fun NoPaddingTextField(
    placeholder: String? = "",
    value: String,
    maxLines: Int? = Int.MAX_VALUE,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit? = 14.sp,
    modifier: Modifier? = Modifier.fillMaxWidth()
        .applyTestTagParam("no_padding_text_field"),
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions(onAny = {}),
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    showError: Boolean? = false,
    singleLine: Boolean? = false,
    dividerColorRes: Int? = null
) {
    // This is the underline color used while no error is shown; a null dividerColorRes selects
    // R.color.T.
    val dividerColor = dividerColorRes ?: R.color.T
    // The text color depends only on showError (k3 when true, m0 otherwise), and a null singleLine
    // is treated as false.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier!!,
        textStyle = TextStyle(
            color = colorResource(if (showError!!) R.color.k3 else R.color.m0),
            fontSize = fontSize!!
        ),
        keyboardOptions = keyboardOptions!!,
        keyboardActions = keyboardActions!!,
        singleLine = singleLine == true,
        maxLines = maxLines!!,
        visualTransformation = visualTransformation!!,
        decorationBox = { innerTextField ->
            Column(
                Modifier.fillMaxWidth()
                    .applyTestTagParam("no_padding_text_field_column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The placeholder appears only while the value is empty and the placeholder has
                // text. For example, value "" with placeholder "Name" shows it, and typing one
                // character hides it. A null or "" placeholder never appears.
                if (value.isEmpty() && !placeholder.isNullOrEmpty()) Text(
                    placeholder,
                    color = colorResource(if (showError!!) R.color.k3 else R.color.S), fontSize = fontSize!!
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Calling innerTextField is what draws the editable text inside the decoration
                // box. Without this call, the typed text would not be shown.
                innerTextField()
                // bottom line under the input, red while an error is shown
                Divider(
                    modifier = Modifier.padding(top = 2.dp).height(1.dp).fillMaxWidth(),
                    color = colorResource(if (showError!!) R.color.k3 else dividerColor)
                )
            }
        }
    )
}
