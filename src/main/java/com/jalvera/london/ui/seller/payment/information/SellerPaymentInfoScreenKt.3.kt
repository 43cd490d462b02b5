package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.hintColor
import com.jalvera.common.extensions.setTestTag
import com.jalvera.london.R
import com.ixterio.theme.SColor

// Secure number input field, with its keyboard handling, placeholder, icon and error text.
@Composable
fun SecureNumberInput(
    modifier: Modifier,
    onChangeSecureNumber: (String) -> Unit,
    viewModel: SellerPaymentInfoViewModel = hiltViewModel(),
    value: String,
    hasFormError: Boolean = false,
) {
    // The field keeps its own TextFieldValue, seeded once from value; later changes to value from
    // the caller are not shown here, because remember has no key.
    val cardField = remember {
        mutableStateOf(
            TextFieldValue(
                value,
            ),
        )
    }
    val cvvInfoText = stringResource(R.string.cvv_info_text)
    // This may be null when no keyboard controller is available, so hiding on Done is skipped in
    // that case.
    val controller = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Secure number input field, limited to 4 characters
        BasicTextField(
            value = cardField.value,
            onValueChange = { newValue ->
                if (newValue.text.length <= 4) {
                    cardField.value = newValue
                    // The caller is only notified for accepted edits, so it never receives more
                    // than 4 characters; a longer paste is dropped whole rather than trimmed.
                    onChangeSecureNumber(cardField.value.text)
                }
            },
            modifier = Modifier.setTestTag("card_secure_number_input"),
            textStyle =
                TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
            keyboardOptions =
                KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        controller?.hide()
                    },
                ),
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Column {
                    // The Box holds the hint, the text and the icon in one layer, so the icon's
                    // CenterEnd alignment places it at the end of the input row.
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The hint appears only while the text is empty and sits under the inner
                        // text field in the same Box, so the cursor is drawn over it.
                        if (cardField.value.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.secure_number_hint),
                                color = hintColor(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }

                        innerTextField()

                        // Clickable icon at the end of the field
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = "down arrow",
                            modifier =
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(24.dp)
                                    .clickable {
                                        // cvvInfoText is resolved during composition because
                                        // stringResource cannot be called from inside a click
                                        // lambda.
                                        viewModel.secureNumberInputClick(cvvInfoText)
                                    },
                            tint = SColor.Primitive.palette.iconColor(),
                        )
                    }

                    // The divider sits outside the Box, so it spans the full width below both the
                    // text and the icon.
                    HorizontalDivider(
                        modifier =
                            Modifier
                                .padding(top = 6.dp)
                                .height(1.dp)
                                .fillMaxWidth(),
                        color =
                            if (hasFormError && cardField.value.text.length < 3) {
                                // With hasFormError true and "12" entered (length 2 < 3), the
                                // divider turns to the error colour; "123" brings back the normal
                                // colour.
                                errorColor()
                            } else {
                                dividerColor()
                            },
                    )

                    // The error text uses the same rule as the divider colour, so both switch
                    // together: with hasFormError set, 0 to 2 characters show the error and 3 or 4
                    // clear it.
                    headerText(
                        stringResource(R.string.secure_number_error),
                        hasFormError && cardField.value.text.length < 3,
                    )
                }
            },
        )
    }
}
