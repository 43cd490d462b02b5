package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.bodyTextColor
import com.jalvera.common.components.theme.errorTextColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.res.painterResource
import com.jalvera.common.components.theme.accentColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.neutralColor
import com.jalvera.common.components.theme.placeholderTextColor
import com.jalvera.common.components.theme.primaryTextColor
import androidx.compose.foundation.clickable
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.hintColor
import com.jalvera.common.extensions.setTestTag


@Composable
private fun ContractCheckBox(
    onChangeContractCheckbox: (Boolean) -> Unit,
    value: Boolean,
    navigateToInAppWebView: (String) -> Unit,
    hasFormError: Boolean = false
) {
    // The initial value is read only once; later changes to value from the caller are not
    // reflected, because remember has no key, so the box keeps its own state after the first
    // composition.
    var checked by remember { mutableStateOf(value) }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    checked = it
                    onChangeContractCheckbox(checked)
                },
                modifier = Modifier
                    .then(Modifier.size(24.dp))
                    .weight(1f)
                    .padding(end = 8.dp)
                    .withTestTag("contract_checkbox"),
                enabled = true,
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.accent
                )
            )
            // Weights 1 and 10 split the row width 1:11, so the text takes about eleven twelfths
            // of what is left beside the box.
            ContractClickableText(
                modifier = Modifier.weight(10f),
                navigateToInAppWebView = navigateToInAppWebView
            )
        }
        // The error is shown only while the form has an error and the contract is not accepted
        if (hasFormError && checked.not()) {
            // The 46dp start padding lines the message up under the text rather than under the
            // checkbox: 14dp row padding plus the box width and its end padding.
            Text(
                modifier = Modifier.padding(start = 46.dp, top = 8.dp),
                text = stringResource(id = R.string.contract_checkbox_error),
                textAlign = TextAlign.Start,
                fontSize = 11.sp,
                color = errorTextColor,
            )
        }
    }
}

@Composable
private fun ContractClickableText(
    modifier: Modifier,
    navigateToInAppWebView: (String) -> Unit
) {
    val annotatedText = buildAnnotatedString {
        pushStringAnnotation(
            tag = "PAGE", annotation = stringResource(id = R.string.contract_url)
        )
        withStyle(
            style = SpanStyle(
                color = SColor.Primitive.accent,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        ) {
            append(stringResource(id = R.string.contract_link_text))
        }
        // Closes the PAGE annotation here so that it covers only the link text and not the
        // approval text appended after it.
        pop()
        withStyle(
            style = SpanStyle(
                color = bodyTextColor,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        ) {
            append(stringResource(id = R.string.contract_approval_text))
        }
    }

    // Keyed on the text and the callback so a new lambda is built only when either changes, which
    // keeps ClickableText from seeing a fresh onClick on every recomposition.
    val onClick = remember(annotatedText, navigateToInAppWebView) {
        { offset: Int ->
            annotatedText.getStringAnnotations(
                tag = "PAGE",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                navigateToInAppWebView(annotation.item)
            }
        }
    }

    ClickableText(
        text = annotatedText, modifier = modifier,
        onClick = onClick
    )
}

@Composable
private fun InputErrorText(
    message: String,
    isVisible: Boolean = false
) {
    // Nothing is composed while hidden, so no space is reserved for the message.
    if (isVisible) {
        Text(
            modifier = Modifier.padding(start = 2.dp, top = 4.dp),
            text = message, fontSize = 11.sp,
            textAlign = TextAlign.Start, color = errorTextColor
        )
    }
}


val requiredText = "(*)"

@Composable
fun NameSurnameInput(onChangeNameSurname: (String) -> Unit,
                     value: String,
                     hasFormError: Boolean = false) {
    // The field keeps its own TextFieldValue, which is seeded from value only on the first
    // composition. A later change to value from the caller never reaches the field, so the field's
    // own text stays what is shown.
    val nameSurnameInputField = remember { mutableStateOf(TextFieldValue(value)) }
    val keyboardController = LocalSoftwareKeyboardController.current

    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .withTestTag("card_name_input"),
        value = nameSurnameInputField.value,
        onValueChange = {
            nameSurnameInputField.value = it
            onChangeNameSurname(nameSurnameInputField.value.text)
        },
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text, imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
        })
    ) { innerTextField ->

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The placeholder is drawn under the inner text field in the same Box, and only
                // while the text is empty. It is removed on the first typed character.
                if (nameSurnameInputField.value.text.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.name_surname_placeholder),
                        color = placeholderTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                }
                innerTextField()
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = if (hasFormError && nameSurnameInputField.value.text.isEmpty())
                    errorColor else neutralColor
            )

            // This uses the same empty-and-error check as the divider, so the title and the
            // underline always switch to the error state together.
            headerText(
                headerText = stringResource(id = R.string.name_surname_title),
                isErrorState = hasFormError && nameSurnameInputField.value.text.isEmpty()
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentTypeInput(data:SellerPaymentOptions,
                     onChangePaymentType: (PaymentTypeUIModel?) -> Unit,
                     )


{

    var isPaymentTypeExpanded by remember { mutableStateOf(false) }
    // The selection is seeded from data.default on the first composition only. If a new data with
    // a different default arrives later, this value is not reset.
    var selectedPaymentType by remember { mutableStateOf(data.default) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(JalveRaTheme.spacing.spacing16)
            .wrapContentHeight()
            .background(Color.White)
    ) {
        Column() {
            // The whole dropdown box is drawn with alpha 0, so the field and menu take up layout
            // space and still receive taps, but they never show on screen.
            ExposedDropdownMenuBox(
                expanded = isPaymentTypeExpanded,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0f),
                onExpandedChange = {
                    isPaymentTypeExpanded = it
                }) {
                // The onClickItem callback does nothing here. Opening the menu comes from
                // ExposedDropdownMenuBox through onExpandedChange, not from this callback.
                textInputField(
                    onClickItem = {
                    },
                    value = selectedPaymentType?.title ?: "",
                    title = stringResource(id = R.string.payment_method) + requiredText,
                    isFormErrorEnabled =false,

                )
                ExposedDropdownMenu(
                    expanded = isPaymentTypeExpanded,
                    onDismissRequest = {
                        isPaymentTypeExpanded = false
                    },
                    modifier = Modifier.background(
                        color = neutralColor
                    )
                ) {
                    // The menu has one row for each entry in data.options. If the list is empty,
                    // the menu opens with no rows.
                    data.options.forEach { item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item.title,
                                    style = SBTextStyles.medium14inContent
                                )
                            },
                            onClick = {
                                selectedPaymentType=item
                                onChangePaymentType(selectedPaymentType)
                                isPaymentTypeExpanded = false
                            }
                        )
                    }
                }
            }
        }
    }

}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IbanNumberInput(
    ibanNumber: String,
    isFormErrorEnabled: Boolean,
    onTextChange: (String) -> Unit,
) {
    // This requester is attached to the outer Box, but requestFocus is never called in this
    // composable.
    val focusRequester = remember { FocusRequester() }
    Box(modifier = Modifier
        .focusRequester(focusRequester)
        .fillMaxWidth()
        .padding(JalveRaTheme.spacing.spacing16)
        .wrapContentHeight()) {
        // The text is fully controlled by the caller. The field shows ibanNumber exactly as given,
        // and every edit and clear goes through onTextChange.
        OutlinedTextField(
            modifier = Modifier
                .withTestTag("card_iban_text_field")
                .fillMaxWidth()
                .background(Color.White),
            value = ibanNumber,
            onValueChange = {
                onTextChange(it)
            },
            shape = MaterialTheme.shapes.small,
            textStyle = SBTextStyles.medium16inContent,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            maxLines = 1,

            colors = OutlinedTextFieldDefaults.colors(
                unfocusedContainerColor = neutralColor,
                focusedContainerColor = neutralColor,
                focusedBorderColor = accentColor,
                unfocusedBorderColor = if (isFormErrorEnabled && ibanNumber.isEmpty())
                    errorColor else neutralColor,
                unfocusedTextColor = primaryTextColor,
                focusedTextColor = primaryTextColor,
            ),
            label = {
                headerText(
                    headerText = stringResource(id = R.string.iban_title) + requiredText,
                    isErrorState = isFormErrorEnabled && ibanNumber.isEmpty()
                )
            },
            trailingIcon = {
                if (ibanNumber.isNotEmpty()) {
                    // The clear button is shown only when there is text. It reports an empty
                    // string, which turns the placeholder back on and, if isFormErrorEnabled is
                    // set, also brings back the error border and label.
                    IconButton(onClick = {
                        onTextChange("")
                    }) {
                        Icon(
                            painter = painterResource(com.jalvera.android.core.design.R.drawable.ic_close_24x24),
                            contentDescription = "",
                            modifier = Modifier.withTestTag("cancel_button")
                        )
                    }
                }
            },
            placeholder = {
                if (ibanNumber.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.iban_placeholder),
                        color = placeholderTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.background(Color.Transparent)
                    )

                }
            }

        )
    }
}


class SellerPaymentInfoPreviewProvider : PreviewParameterProvider<SellerPaymentOptions> {
    override val values: Sequence<SellerPaymentOptions>
        get() {
            // The provider yields a single options value with only a default set. Any other fields
            // of SellerPaymentOptions take their constructor defaults.
            return sequenceOf(
                SellerPaymentOptions(
                    default = PaymentTypeUIModel(
                        type = PaymentListKeyTypeModel.eftAndHavale.name,
                        title = PaymentListKeyTypeModel.eftAndHavale.displayValue,
                        imageUrl = "https://fake.com/image.jpg",
                    ),
                )
            )
        }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    name = "Light Mode",
    device = Devices.PIXEL_4,
    apiLevel = 34
)

@Composable
fun SellerPaymentInfoPreview(
    @PreviewParameter(SellerPaymentInfoPreviewProvider::class) data: SellerPaymentOptions
) {
    SellerPaymentInfoScreen(data)
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    name = "Light Mode",
    device = Devices.PIXEL_5,
    apiLevel = 34
)
@Composable
fun SellerPaymentInfoScreenErrorStatePreview() {
    SBTheme {
        // The view state is forced to an error, so this preview shows the error branch of
        // BaseViewState. The empty scaffold content is there only to meet the required slot.
        BaseViewState(
            viewState = ViewState.Error(
                "Error", null
            )
        ) {
            SellerPaymentInfoViewScaffold {

            }

        }
    }

}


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
