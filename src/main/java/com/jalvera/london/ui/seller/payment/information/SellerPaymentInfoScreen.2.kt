package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.hintTextColor
import com.jalvera.common.extensions.withTag
import com.jalvera.london.R
import com.jalvera.london.ui.common.CreditCardVisualTransformation

/**
 * Emits the card number with spaces removed each time the input is accepted; hasFormError only
 * changes styling.
 */
@Composable
fun CardNumberInput(
    onChangeCardNumber: (String) -> Unit,
    value: String,
    hasFormError: Boolean = false
) {
    // The remembered state is seeded from value only on first composition; later changes to value
    // from the caller are not picked up here.
    var textState by remember {
        mutableStateOf(
            value = TextFieldValue(text = value)
        )
    }

    // May be null when no software keyboard controller is available, hence the safe call on Done.
    val keyboardController = LocalSoftwareKeyboardController.current
    BasicTextField(
        value = textState,
        onValueChange = {
            // Raw input is capped at 16 characters
            if (it.text.length < 17) {
                textState = it
                // Spaces are stripped so the caller only ever gets digits, whether or not the raw
                // text holds separators.
                onChangeCardNumber.invoke(textState.text.replace(" ", ""))
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 16.dp
            )
            .withTag("card_number_input"),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        visualTransformation = CreditCardVisualTransformation {
            // The transformation also reports its text, so the caller can receive the same digits
            // twice per edit: once from onValueChange and once from here.
            onChangeCardNumber.invoke(it.text.text.replace(" ", ""))
        },
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        decorationBox = { innerTextField ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box {
                    // The placeholder shows only while the raw text is empty, so it disappears
                    // once the first character is typed.
                    if (textState.text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.card_number_placeholder),
                            color = hintTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The field is drawn after the placeholder in the same Box, so both share the
                    // top-start position.
                    innerTextField()
                }
                // Flagged when the form has an error and fewer than 15 digits are entered
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = if (hasFormError && textState.text.replace(" ", "").length < 15) errorColor else dividerColor
                )

                // Shares the divider's condition, so the warning text and the red divider always
                // appear together.
                headerText(
                    stringResource(id = R.string.card_number_warning),
                    hasFormError && textState.text.replace(" ", "").length < 15
                )
            }
        }
    )
}
