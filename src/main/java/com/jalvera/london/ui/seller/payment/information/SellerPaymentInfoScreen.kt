/*
 * Builds the seller payment screen in Jetpack Compose: a toolbar, an amount summary, a card form
 * with name, card number, expiry month, expiry year and secure number fields, contract and 3D
 * Secure rows, and a bottom completion button. SellerPaymentInfoScreen gets a
 * SellerPaymentInfoViewModel from Hilt, starts loading the provision metadata, and collects the
 * view model's message flow to decide when to go to the 3D Secure screen. Each input keeps its own
 * remembered text and reports every accepted change to a method on SellerPaymentFormDataModel. A
 * shared hasFormError flag drives each field's error colour and message. Each field checks its own
 * current text, so an error appears only for fields that are still empty or too short.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.titleTextColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.amber
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.hintTextColor
import com.jalvera.common.extensions.withTag
import com.jalvera.london.ui.common.CreditCardVisualTransformation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.jalvera.common.components.theme.infoTextColor
import com.ixterio.theme.SColor
import com.ixterio.theme.STextStyles
import com.ixterio.theme.SuiTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.primaryTextColor
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import com.jalvera.common.components.theme.amountTextColor
import com.jalvera.common.components.theme.toolbarColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.bridge.AppBridgeProvider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.BackgroundColor
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.common.components.theme.bodyTextColor
import com.jalvera.common.components.theme.errorTextColor
import com.jalvera.common.components.theme.placeholderTextColor
import com.jalvera.common.components.theme.neutralColor
import com.jalvera.common.components.theme.hintColor
import com.jalvera.common.extensions.setTestTag


/**
 * Lays out the card form inside a lightly elevated white card: a title and accent bar, then the
 * holder name, the card number, and one row with the month, year and secure number fields. Every
 * input gets the same hasFormError flag and is bound to a getter and change method on
 * formDataModel, so the model receives all edits.
 */
@Composable
internal fun CardFormInfo(
    formDataModel: SellerPaymentFormDataModel,
    hasFormError: Boolean = false
) {

    // Zero-padded month strings, so the selected value is always two characters, from "01" to
    // "12".
    val month = listOf(
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12"
    )

    // Eleven year strings, from "2023" to "2033" inclusive, built at each composition from the
    // closed range.
    val year = (2023..2033).map { it.toString() }
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp
    )

    Card(
        shape = RoundedCornerShape(2f),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(id = R.string.card_form_title),
                modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
                color = titleTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Accent bar under the title
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(RectangleShape)
                    .padding(horizontal = 16.dp)
                    .background(amber)
            )


            // The vertical padding sits outside the 1dp line, so it adds 12dp of space above and
            // below the divider.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                thickness = 1.dp,
                color = dividerColor
            )

            // Each input starts from the model's current value but then keeps its own remembered
            // text, so the model is written to through the callback and is not read back into the
            // field.
            NameSurnameInput(
                onChangeNameSurname = formDataModel::nameSurnameChange,
                value = formDataModel.nameSurname,
                hasFormError = hasFormError
            )

            CardNumberInput(
                onChangeCardNumber = formDataModel::cardNumberChange,
                value = formDataModel.cardNumber,
                hasFormError = hasFormError
            )

            // The three weight(1F) children share the row's width equally after padding, so month,
            // year and secure number each take one third.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The month selector reports its choice through monthSelected, and its
                // errorMessage replaces the placeholder when the form has an error and no month is
                // picked.
                MonthAndYearSelector(
                    placeHolderText = stringResource(id = R.string.card_expiry_month),
                    selectionList = month,
                    modifier = Modifier.padding(end = 8.dp).weight(1F),
                    onChangeSelection = formDataModel::monthSelected,
                    value = formDataModel.cardMonth,
                    errorMessage = stringResource(id = R.string.card_expiry_month_hint),
                    hasFormError = hasFormError
                )

                MonthAndYearSelector(
                    placeHolderText = stringResource(id = R.string.card_expiry_year),
                    selectionList = year,
                    modifier = Modifier.padding(horizontal = 8.dp).weight(1F),
                    onChangeSelection = formDataModel::yearSelected,
                    value = formDataModel.cardYear,
                    errorMessage = stringResource(id = R.string.card_expiry_year_hint),
                    hasFormError = hasFormError
                )

                // The secure number field also resolves its own view model through its default
                // hiltViewModel() argument, which it uses for the info icon.
                SecureNumberInput(
                    modifier = Modifier.padding(start = 8.dp).weight(1F),
                    onChangeSecureNumber = formDataModel::cardSecureChange,
                    value = formDataModel.cardSecureNumber,
                    hasFormError = hasFormError
                )
            }

            // Called with no arguments, so its view model comes from hiltViewModel() under the
            // current ViewModelStoreOwner.
            Payment3DSecureCheckBox()
        }
    }
}


/**
 * Card number field that shows a placeholder when empty and formats the text through
 * CreditCardVisualTransformation. It reports digits to the caller with all spaces removed.
 */
@Composable
fun CardNumberInput(
    onChangeCardNumber: (String) -> Unit,
    value: String,
    hasFormError: Boolean = false
) {
    // Remembered without a key, so the initial value is read once, and later changes to value do
    // not reset the text already in the field.
    var textState by remember {
        mutableStateOf(
            value = TextFieldValue(text = value)
        )
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // An edit that would make the text 17 or more characters long is dropped entirely: the state
    // keeps its previous text and the callback is not called.
    BasicTextField(
        value = textState,
        onValueChange = {
            // Raw input is capped at 16 characters
            if (it.text.length < 17) {
                textState = it
                // Spaces are stripped before reporting, so "4111 1111" is passed on as "41111111".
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
            // The transformation's callback also reports the number, again with spaces removed, so
            // the model can be updated from either path.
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
                    // The placeholder is drawn under innerTextField in the same Box and only while
                    // the text is empty, so it never overlaps typed digits.
                    if (textState.text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.card_number_placeholder),
                            color = hintTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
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

                // Uses the same condition as the divider colour above. For example, with the form
                // in error, "4111 1111 1111" has 12 digits after removing spaces and shows the
                // warning, while 15 or 16 digits hide it.
                InputErrorText(
                    stringResource(id = R.string.card_number_warning),
                    hasFormError && textState.text.replace(" ", "").length < 15
                )
            }
        }
    )
}


/**
 * Renders the informational sentence with one tappable link in the middle and passes the link's
 * URL to navigateToInAppWebView when that part is tapped.
 */
@Composable
internal fun KVKKInfoClickableText(navigateToInAppWebView: (url: String) -> Unit) {
    // Three spans share the same 12sp size. Only the middle span has a link colour and a "PAGE"
    // annotation.
    val annotatedText = buildAnnotatedString {

        withStyle(
            style = SpanStyle(
                color = infoTextColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_text_start))
        }

        // The annotation's value is the URL string resource, and it covers only the text appended
        // before the matching pop().
        pushStringAnnotation(tag = "PAGE", annotation = stringResource(R.string.kvkk_info_url))
        withStyle(
            style = SpanStyle(
                color = SColor.Primitive.link,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_link_text))
        }
        // Closes the annotation so the trailing text is not part of the link and tapping it does
        // nothing.
        pop()

        withStyle(
            style = SpanStyle(
                color = infoTextColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            append(stringResource(R.string.kvkk_info_text_end))
        }
    }

    // On a tap, the code looks up "PAGE" annotations at the tapped character offset. Offsets
    // outside the link span return an empty list, so firstOrNull() is null and nothing happens.
    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "PAGE", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // it.item is the URL stored by pushStringAnnotation.
                    navigateToInAppWebView(it.item)
                }
        }
    )
}

/**
 * Read-only dropdown field used for both expiry month and year. It shows a single label line, the
 * chosen value and a divider, and opens a menu listing selectionList.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MonthAndYearSelector(
    placeHolderText: String,
    selectionList: List<String>,
    modifier: Modifier,
    onChangeSelection: (String) -> Unit,
    value: String,
    errorMessage: String,
    hasFormError: Boolean = false,
) {
    // Whether the menu is open. Each tap on the anchor toggles it, and it is closed on dismiss or
    // after a choice.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Seeded once from value. After that, only menu clicks change it, so a later change to value
    // does not show here.
    var selectedOptionText by remember {
        mutableStateOf(value)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // ExposedDropdownMenuBox needs the text field marked with menuAnchor() so the menu is
        // positioned under it and taps on it toggle expanded.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
        ) {
            // readOnly with an empty onValueChange means the keyboard cannot edit the text. The
            // only way to set a value is to pick an item from the menu.
            BasicTextField(
                value = selectedOptionText,
                onValueChange = { },
                modifier = Modifier
                    .menuAnchor(),
                readOnly = true,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                decorationBox = {
                    Column {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.padding(4.dp)
                            ) {

                                // The label stays above the value at all times. It switches to
                                // errorMessage in the error colour only when the form has an error
                                // and nothing is selected yet. Otherwise it shows placeHolderText
                                // in the hint colour.
                                Text(
                                    text = (if (hasFormError && selectedOptionText.isEmpty()) errorMessage else placeHolderText).ifEmpty { "" },
                                    style = STextStyles.standardRegular(),
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    color = if (hasFormError && selectedOptionText.isEmpty()) SColor.Primitive.error else SColor.Primitive.hint
                                )
                                it()
                            }
                        }
                        // Same condition as the label: red when the form has an error and no
                        // option is chosen, gray otherwise.
                        Divider(color = if (hasFormError && selectedOptionText.isEmpty()) Color.Red else Color.Gray, thickness = 1.dp)
                    }
                }
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(Color.White)
            ) {
                // One menu item per entry, in list order. A click stores the text locally, reports
                // it to the caller, then closes the menu.
                selectionList.forEach { selectionText ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectionText,
                                style = SuiTheme.textStyles.standardMedium(color = SuiTheme.colors.primary),
                                textAlign = TextAlign.Start,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        onClick = {
                            selectedOptionText = selectionText
                            onChangeSelection.invoke(selectionText)
                            expanded = false
                        },
                        contentPadding = PaddingValues(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    )
                }
            }
        }
    }
}


/**
 * Displays the 3D Secure option as a permanently checked box with a label and an info icon. The
 * icon passes the explanatory text to the view model.
 */
@Composable
fun Payment3DSecureCheckBox(
    viewModel: SellerPaymentInfoViewModel = hiltViewModel(),
) {
    // Resolved during composition because stringResource is a composable and cannot be called
    // inside the click lambda below.
    val secureInfoText = stringResource(R.string.payment_3d_secure_info)
    Row(
        modifier = Modifier
            .padding(start = 14.dp, end = 14.dp, bottom = 16.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // checked is fixed to true and onCheckedChange does nothing, so taps never change the
        // box's state.
        Checkbox(
            checked = true,
            onCheckedChange = {}, modifier = Modifier
                .size(24.dp)
                .weight(1f)
                .padding(end = 8.dp), colors = CheckboxDefaults.colors(checkedColor = SColor.Primitive.accent)
        )

        val informationText = stringResource(R.string.payment_3d_secure_label)

        // With weights 1 and 10, the label takes about ten elevenths of the width left after the
        // fixed-size icon, and the checkbox takes the rest.
        Text(
            text = informationText, modifier = Modifier.weight(10f), color = primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Normal
        )
        // Tapping the icon hands the 3D Secure info text to the view model
        Icon(
            painter = painterResource(id = R.drawable.ic_down_arrow),
            contentDescription = "down arrow",
            modifier = Modifier
                .padding(top = 4.dp)
                .size(24.dp)
                .clickable {
                    viewModel.showErrorBottomSheet(secureInfoText)
                },
            tint = SColor.Primitive.accent
                )
    }
}

/**
 * Scrollable body of the payment screen with four items spaced 16dp apart: title, form, card
 * section and a further info item.
 */
@Composable
fun PaymentCardInfoContent(
    totalAmount: String,
    navigateToInAppWebView: (String) -> Unit,
    formDataModel: SellerPaymentFormDataModel,
    hasFormError: Boolean = false,
) {
    // LazyColumn composes items as they come into view, so an item scrolled far off screen may be
    // disposed and later recomposed.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each helper returns a content lambda, which is invoked at once with the LazyItemScope as
        // its receiver.
        item { PaymentCardInfoTitle(totalAmount).invoke(this) }
        item { PaymentCardInfoForm(formDataModel = formDataModel, hasFormError = hasFormError).invoke(this) }
        item { PaymentCardInfoCard(formDataModel = formDataModel, navigateToInAppWebView, hasFormError).invoke(this) }
        item { PaymentCardInfoItem(navigateToInAppWebView).invoke(this) }
    }
}


/**
 * Top bar showing the title and a close icon. The background colour depends on whether the app
 * bridge reports a logged-in user.
 */
@Composable
fun PaymentToolBar(
    title: String,
    appBridge: AppBridgeProvider,
    closeIconAction:  () -> Unit
){
    // isLoggedIn() is compared with true, so both false and null choose toolbarColor().
    Box(
        modifier = Modifier
            .background(
                if (appBridge.isLoggedIn() == true) SColor.Global.palette.backgroundColor() else toolbarColor()
            ).fillMaxWidth()
    ) {
        Text(
            text = title,
            Modifier.padding(16.dp), Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // Aligned to the end of the Box, so it sits on the right over the same area as the title
        // text. Tapping it calls closeIconAction.
        Image(
            painter = painterResource(com.jalvera.common.components.R.drawable.ic_close),
            contentDescription = "close",
            modifier =  Modifier
                .align(Alignment.CenterEnd)
                .padding(16.dp)
                .clickable { closeIconAction.invoke() }
                .withTestTag("top_bar_back_click"),
            colorFilter = ColorFilter.tint(SColor.Global.palette.iconColor())
        )

    }
}

/**
 * Shows one card row with the provision amount title on the left and totalAmount on the right,
 * both in bold 20sp.
 */
@Composable
fun ProvisionAmountInfo(totalAmount: String){
    Card(
        shape = RoundedCornerShape(2f),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // SpaceBetween pushes the two texts to opposite edges of the full-width row, whatever the
        // amount's length.
        Row(
            modifier= Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.provision_amount_title),
                Modifier.padding(16.dp),
                color = amountTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = totalAmount,
                Modifier
                    .padding(16.dp)
                    .withTestTag("total_amount_text"),
                color = amountTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Entry composable for the screen. It wires the view model's state and messages to the scaffold's
 * top bar, bottom button and content, and to the 3D Secure and web view navigation callbacks.
 */
@Composable
fun SellerPaymentInfoScreen(
        navigateTo3DSecureScreen: (LondonTransactionData) -> Unit,
        onBack: () -> Unit,
        navigateToInAppWebView: (url: String) -> Unit,
        viewModel: SellerPaymentInfoViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    val systemUiController = rememberSystemUiController()

    // Keyed on Unit, so this runs once when the screen enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        // Started before the collection below, because collect suspends for as long as the flow is
        // active and code placed after it would not run until the flow completes.
        viewModel.loadProvisionMetaData()

        // SecureDataCollector receives a callback that navigates only for a non-null
        // LondonTransactionData, so null items do not trigger navigation.
        viewModel.getMessageFlow().collect(SecureDataCollector({ it?.let(navigateTo3DSecureScreen) }, viewModel))
    }

    // Runs after every successful recomposition and reapplies the status bar colour for the
    // current login state.
    SideEffect { systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true) }


    SahiScreen(
            viewModel = viewModel
    ) {

        // SuccessProvisionMetaData is the value used before the flow emits. Collection pauses
        // while the lifecycle is below STARTED.
        val provisionMetaData =
        viewModel
                .getUiState()
                .collectAsStateWithLifecycle(SuccessProvisionMetaData)


        // Each slot builder returns a composable function that is invoked at once. The content
        // builder also receives the scaffold's paddingValues so the body is laid out between the
        // top and bottom bars.
        Scaffold(
                modifier = Modifier.background(BackgroundColor),
                topBar = { PaymentToolBarContent(appBridge, viewModel, onBack)() },
                bottomBar = { CompletePaymentButton(viewModel)() },
                content = { paddingValues ->
                    PaymentInfoContent(
                            viewModel,
                            navigateToInAppWebView,
                            provisionMetaData,
                            { it?.let(navigateTo3DSecureScreen) }
                    )(paddingValues)
                }
        )
    }
}

/**
 * Checkbox for accepting the contract, with a tappable contract link beside it and an error line
 * under it when the form has an error and the box is unchecked.
 */
@Composable
internal fun ContractCheckBox(
    onChangeContractCheckbox: (Boolean) -> Unit,
    value: Boolean,
    navigateToInAppWebView: (String) -> Unit,
    hasFormError: Boolean = false
) {
    // Seeded from value only on first composition. After that, the box's own taps drive it.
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
            // The local state is updated first, and then the caller is told the new value, so the
            // UI and the model stay in step.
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
            // Weight 10 against the checkbox's weight 1 gives the text most of the row width.
            ContractClickableText(
                modifier = Modifier.weight(10f),
                navigateToInAppWebView = navigateToInAppWebView
            )
        }
        // The error is shown only while the form has an error and the contract is not accepted
        if (hasFormError && checked.not()) {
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

/**
 * Builds the contract sentence, where only the leading link text carries the contract URL, and
 * opens the URL in the in-app web view when that text is tapped.
 */
@Composable
private fun ContractClickableText(
    modifier: Modifier,
    navigateToInAppWebView: (String) -> Unit
) {
    // The link comes first in the sentence and the approval text follows it without an annotation.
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
        // Ends the "PAGE" annotation so taps on the approval text find no annotation and do
        // nothing.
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

    // Keyed on the text and the callback, so the same lambda is reused across recompositions while
    // both compare equal.
    val onClick: (Int) -> Unit = remember(annotatedText, navigateToInAppWebView) {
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

/**
 * Shows the small error message under a field, or nothing at all, so a hidden error takes no
 * space.
 */
@Composable
private fun InputErrorText(
    message: String,
    isVisible: Boolean = false
) {
    if (isVisible) {
        Text(
            modifier = Modifier.padding(start = 2.dp, top = 4.dp),
            text = message, fontSize = 11.sp,
            textAlign = TextAlign.Start, color = errorTextColor
        )
    }
}

/**
 * Holder name text field with a placeholder. It shows an error under the field when the form has
 * an error and the name is empty.
 */
@Composable
fun NameSurnameInput(onChangeNameSurname: (String) -> Unit,
                     value: String,
                     hasFormError: Boolean = false) {
    // Remembered once from value, so after the first composition the field owns its text and
    // reports each edit through onChangeNameSurname.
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
                // The placeholder and innerTextField share one Box, and the placeholder is drawn
                // only while no text has been typed.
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
            // Any non-empty name clears the error colour, even a single space, because only
            // isEmpty() is checked.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = if (hasFormError && nameSurnameInputField.value.text.isEmpty())
                    errorColor else neutralColor
            )

            // Same condition as the divider, so the colour and the message always appear and clear
            // together.
            InputErrorText(
                message = stringResource(id = R.string.name_surname_title),
                isVisible = hasFormError && nameSurnameInputField.value.text.isEmpty()
            )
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
    // Remembered without a key, so a later change to value does not replace the digits already
    // typed.
    val cardField = remember {
        mutableStateOf(
            TextFieldValue(
                value,
            ),
        )
    }
    // Read during composition so the click lambda on the icon can use it without calling a
    // composable.
    val cvvInfoText = stringResource(R.string.cvv_info_text)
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
                    // Only edits of at most four characters are accepted. A fifth character is
                    // dropped, and the callback is not called.
                    cardField.value = newValue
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
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (cardField.value.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.secure_number_hint),
                                color = hintColor(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }

                        // The icon is placed after innerTextField in the same Box and aligned to
                        // the end, so it is drawn over the right edge of the field. Its click
                        // builds the CVV info action and invokes it at once.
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
                                        CvvInfoClickAction(viewModel, cvvInfoText)()
                                    },
                            tint = SColor.Primitive.palette.iconColor(),
                        )
                    }

                    // The error colour is used when the form has an error and fewer than three
                    // characters are entered. For example, "12" turns the divider red, while "123"
                    // or "1234" do not.
                    HorizontalDivider(
                        modifier =
                            Modifier
                                .padding(top = 6.dp)
                                .height(1.dp)
                                .fillMaxWidth(),
                        color =
                            if (hasFormError && cardField.value.text.length < 3) {
                                errorColor()
                            } else {
                                dividerColor()
                            },
                    )

                    // Shares the divider's length check, so the message shows under the field
                    // exactly when the divider is in the error colour.
                    InputErrorText(
                        stringResource(R.string.secure_number_error),
                        hasFormError && cardField.value.text.length < 3,
                    )
                }
            },
        )
    }
}
