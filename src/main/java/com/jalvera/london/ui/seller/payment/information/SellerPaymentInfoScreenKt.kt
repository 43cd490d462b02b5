/*
 * Compose pieces of a seller payment-information form: a dropdown for choosing a payment type, an
 * IBAN text field, and preview entry points for the screen. PaymentTypeInput keeps its own
 * open/closed and selected state, and reports each pick to the caller through onChangePaymentType.
 * IbanNumberInput holds no text state of its own: the caller owns the IBAN string, receives every
 * edit through onTextChange and passes the new value back in. Both fields add requiredText to
 * their titles. The previews feed a sample SellerPaymentOptions to SellerPaymentInfoScreen, and
 * also render the scaffold under an error view state.
 */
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


/**
 * Suffix added to field titles to mark them as required, so a title "X" is shown as "X(*)".
 */
val requiredText = "(*)"


/**
 * Dropdown for the payment type, showing the options from data.options, with data.default as the
 * starting selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentTypeInput(data:SellerPaymentOptions,
                     onChangePaymentType: (PaymentTypeUIModel?) -> Unit,
                     )


{

    // Local open/closed flag for the menu: ExposedDropdownMenuBox sets it through
    // onExpandedChange, and it is set back to false when the menu is dismissed or an item is
    // picked.
    var isPaymentTypeExpanded by remember { mutableStateOf(false) }
    // remember has no key, so the selection is taken from data.default only on the first
    // composition; a later change to data.default does not reset it. A null default leaves the
    // field empty through the ?: "" below.
    var selectedPaymentType by remember { mutableStateOf(data.default) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(JalveRaTheme.spacing.spacing16)
            .wrapContentHeight()
            .background(Color.White)
    ) {
        Column() {
            ExposedDropdownMenuBox(
                expanded = isPaymentTypeExpanded,
                modifier = Modifier
                    .fillMaxWidth(),
                onExpandedChange = {
                    isPaymentTypeExpanded = it
                }) {
                // The field shows the selected title, or an empty string when nothing is selected;
                // isFormErrorEnabled is passed as false, so no error styling is requested here.
                // Opening the menu goes through the enclosing ExposedDropdownMenuBox, and
                // onClickItem does nothing.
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
                    // One menu item per option, in list order. A click stores the item, then
                    // passes it to onChangePaymentType, then closes the menu, so the caller always
                    // gets the item that was just picked.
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
/**
 * Single-line IBAN field. The value is owned by the caller, so the displayed text only changes
 * when the caller passes a new ibanNumber.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IbanNumberInput(
    ibanNumber: String,
    isFormErrorEnabled: Boolean,
    onTextChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    Box(modifier = Modifier
        .focusRequester(focusRequester)
        .fillMaxWidth()
        .padding(JalveRaTheme.spacing.spacing16)
        .wrapContentHeight()) {
        // Every edit is forwarded unchanged, with no filtering or length limit. The error look is
        // used only when isFormErrorEnabled is true and the text is empty. For example, flag true
        // with "" gives an errorColor unfocused border and an error-state label, while flag true
        // with any non-empty text gives the neutral border. A focused field always uses
        // accentColor for its border.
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
                    // The clear button is shown only while there is text. It sends "" through
                    // onTextChange so the caller resets its state; if the error flag is on,
                    // clearing brings the error styling back.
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
                    // Shown only while the field is empty, in placeholderTextColor at 16sp medium
                    // weight.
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


/**
 * Gives the preview a single sample whose default is the eftAndHavale payment type, so the preview
 * below renders once with that selection.
 */
class SellerPaymentInfoPreviewProvider : PreviewParameterProvider<SellerPaymentOptions> {
    override val values: Sequence<SellerPaymentOptions>
        get() {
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

/**
 * Renders the full SellerPaymentInfoScreen with each value from SellerPaymentInfoPreviewProvider.
 */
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
/**
 * Renders an empty SellerPaymentInfoViewScaffold inside BaseViewState, given
 * ViewState.Error("Error", null) and themed with SBTheme. This is the screen's error view state,
 * as opposed to the data-driven preview above.
 */
@Composable
fun SellerPaymentInfoScreenErrorStatePreview() {
    SBTheme {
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
