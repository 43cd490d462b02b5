/*
 * Composable pieces of the buyer detail screen: an error sheet, a step-progress row, the payment
 * section, the top bar and the delivery flow. Each piece gets BuyerDetailViewModel through
 * hiltViewModel() by default and reads its flows with collectAsStateWithLifecycle, so each redraws
 * when the view model emits and stops collecting while the lifecycle is below STARTED.
 * DeliveryContent picks the delivery layout from the editable status. DeliveryConfirmationContent
 * owns the recipient form state as remembered MutableStates, passes them to child fields that
 * write into them, checks validity on every recomposition, and sends a RecipientUserDomainModel to
 * the view model on confirm. Sheets are hidden by launching SheetState.hide in a composition-bound
 * coroutine scope.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.ui.components.CircularStepProgressWithText
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.copyToClipboard
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import com.jalvera.domain.london.model.response.buyer.detail.BuyerReceiptDomainModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalvera.common.extensions.testIdentifier
import com.jalvera.common.feature.R.drawable as IDrawable
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableState
import com.jalvera.domain.london.model.response.buyer.select.BuyerAppointmentPlaceDomainModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel
import androidx.compose.foundation.Image
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.layout.ContentScale
import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalvera.feature.london.extensions.validateIdentityNumber
import com.jalvera.feature.london.ui.components.TextFieldWithError
import com.jalvera.feature.london.ui.components.sessioncard.NoPaddingTextField


/**
 * Fills the error bottom sheet, but only while the view model's error text is non-null: title,
 * divider, message, divider and an OK button. When the text is null nothing is emitted, so the
 * sheet has no content. The button hides modalSheetState by launching a coroutine, because
 * SheetState.hide is a suspend function and cannot run directly inside the click callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ErroDisplaySheet(
    modalSheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Stays null until the view model sets an error text, and every new value redraws the message.
    val errorState = viewModel.getErrorText().collectAsStateWithLifecycle()

    // The coroutine scope is remembered only inside this non-null branch. It is tied to the
    // composition, so a hide still running is cancelled if the error text turns null and this
    // branch leaves composition.
    errorState.value?.let { errorText ->
        val coroutineScope = rememberCoroutineScope()
        // The heading is fixed text. Only the body below it comes from the view model.
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth()
                .testTag("error_display_sheet_title"),
            text = "İşleminize Devam Edemiyoruz",
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Both dividers in this sheet carry the same test tag, so a test that looks up this tag
        // finds two nodes.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .testTag("error_display_sheet_divider"),
            color = paletteColor17
        )

        Text(
            modifier = Modifier
                .padding(20.dp)
                .testTag("error_display_sheet_text"),
            text = errorText,
            color = paletteColor11,
            fontSize = 17.sp,
            textAlign = TextAlign.Start
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .testTag("error_display_sheet_divider"),
            color = paletteColor17
        )

        // The modifier is set in apply after PrimaryButtonData is built, so it is a mutable
        // property of that data object and is not a constructor argument.
        PrimaryButton(PrimaryButtonData(
            label = "Tamam",
            action = { hideErroDisplaySheet(coroutineScope, modalSheetState) }
        ).apply {
            modifier = Modifier
                .padding(4.dp)
                .testTag("error_display_sheet_button")
        })
    }
}

// Hides the error sheet when its button is pressed.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideErroDisplaySheet(scope: CoroutineScope, modalSheetState: SheetState) {
    // hide() suspends until the sheet has animated away. Launching it lets the click handler
    // return at once.
    scope.launch { modalSheetState.hide() }
}

/**
 * Shows the current step of the flow while the status detail is non-null: a divider, a circular
 * step indicator, a bold title and an optional description. Missing step counts fall back to 0;
 * for example currentStep 2 with totalStep null draws 2 active steps out of 0. When the status is
 * null the whole block is left out, including its divider.
 */
@Composable
internal fun FlowProgressInfo(
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    viewModel.getStatusDetail().collectAsStateWithLifecycle().value?.let { status ->
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 12.dp)
                .testTag("delivery_recipients_sheet_flow_progress_info_divider"),
            color = paletteColor17
        )

        // With no description only the title sits beside the 40dp indicator, so it is centred
        // vertically. With a description the row aligns to the top, so longer text starts level
        // with the top of the indicator. An empty description counts as none here.
        val alignment = if (status.desc.isNullOrEmpty()) Alignment.CenterVertically else Alignment.Top

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .testTag("delivery_recipients_sheet_flow_progress_info"),
            verticalAlignment = alignment,
            horizontalArrangement = Arrangement.Start,
        ) {
            // activeColor comes from the theme's main colour, the same colour the title uses
            // below.
            CircularStepProgressWithText(
                activeSteps = status.currentStep ?: 0,
                steps = status.totalStep ?: 0,
                width = 40.dp,
                height = 40.dp,
                activeColor = SColor.Primitive.mainColor(),
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("delivery_recipients_sheet_flow_progress_info_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is shown as an empty string so the column keeps its layout.
                Text(
                    modifier = Modifier
                        .testTag("delivery_recipients_sheet_flow_progress_info_content_title"),
                    text = status.title.orEmpty(),
                    color = SColor.Primitive.mainColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only null skips this text. An empty description still emits an empty Text, even
                // though the row above was centred for that case.
                status.desc?.let { text ->
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .testTag("delivery_recipients_sheet_flow_progress_info_content_desc"),
                        text = text,
                        color = paletteColor11,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}


// Payment section of the buyer detail screen: payment info, amount, reference code and bank details.
@Composable
fun PaymentContent(
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The payment properties supply price, receipts, reference code and bank fields. Until they
    // arrive each field shows an empty string rather than hiding.
    val paymentInfo = viewModel.getProperties().collectAsStateWithLifecycle().value
    val finalizationMessage = viewModel.getFinalizationMessage().collectAsStateWithLifecycle().value
    // Together with the negotiation text this decides both the banner's visibility and its text
    // below.
    val hasFee = viewModel.getIsNegotiation().collectAsStateWithLifecycle().value
    val paymentInstructionMessage = viewModel.getNegotiationText().collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // Expansion state is local to this composable and starts collapsed each time it enters
    // composition. The arrow click hands the state object itself to toggleLookPaymentInfo, and
    // ExpandableItem reads its value as expanded.
    val lookPaymentInfo = remember { mutableStateOf(false) }
    val infoLoader = finalizationMessage?.content.orEmpty()
    // The negotiation text wins only when hasFee is true and that text is non-null. Otherwise the
    // finalization content is used, or an empty string when there is no finalization message. For
    // example, hasFee true with a null negotiation text shows the finalization content.
    val bankLoader =
        if (hasFee && paymentInstructionMessage != null) paymentInstructionMessage else infoLoader


    TitleItem(title = "ÖDEME BİLGİLERİ")

    // && binds tighter than ||, so the banner shows when the finalization content is non-blank, or
    // whenever hasFee is true. With hasFee true and both messages null, the banner shows with an
    // empty title.
    AnimatedVisibility(
        visible = finalizationMessage != null && finalizationMessage.content.isNullOrBlank().not() || hasFee,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        InfoView(
            title = bankLoader,
            startIcon = R.drawable.p1,
            background = paletteColor19,
            titleColor = SColor.Global.white,
            contentPadding = PaddingValues(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp
            )
        )
    }

    // The header always shows the amount due. The expanded part lists each receipt line and then
    // the VAT note.
    ExpandableItem(
        ExpandableItemData(
            headerContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row"),

                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "Ödenecek Tutar",
                            color = paletteColor15,
                            fontSize = 16.sp,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row_text_title")
                        )
                        Text(
                            text = paymentInfo?.price.orEmpty(),
                            color = paletteColor11,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_row_text_price")
                        )
                    }
                }
            },
            expandableContent = {
                val receipts = paymentInfo?.receipts
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_column")
                ) {
                    // With null or empty receipts only the VAT note is shown in the expanded area.
                    receipts?.forEach { item ->
                        ReceiptItem(item)
                    }

                    Text(
                        text = "Tüm fiyatlara KDV dahildir.",
                        color = paletteColor15,
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 5.dp, bottom = 10.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_column_text")
                    )
                }
            },
            expanded = lookPaymentInfo.value,
            onCardArrowClick = { viewModel.toggleLookPaymentInfo(lookPaymentInfo) }
        )
    )

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = 12.dp),
        color = paletteColor17
    )

    // Fixed instruction text that sits between the amount and the reference-code box.
    Text(
        text = "Ödeme tutarını referans kodu ile birlikte belirtilen hesaba gönderiniz.",
        color = paletteColor11,
        fontSize = 15.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp
            )
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_text")
    )

    // Each GrayBorderedSquareBox takes its outer padding from paddingValues. This box gets 12dp on
    // all sides, and the bank box below gets horizontal padding only.
    GrayBorderedSquareBox(
        paddingValues = PaddingValues(all = 12.dp)
    ) {
        Row(modifier = Modifier.padding(start = 12.dp)) {
            // The copy lambda does nothing while referenceCode is null, even though the row itself
            // still shows an empty value.
            DeliveryUserReadOnlyInfoItem(
                label = "Ödeme Referans Kodu",
                value = paymentInfo?.referenceCode.orEmpty(),
                onCopyClick = {
                    paymentInfo?.referenceCode?.copyToClipboard(
                        context = context,
                        message = "Ödeme referans kodu kopyalandı.",
                    )
                }
            )
        }
    }

    GrayBorderedSquareBox(
        paddingValues = PaddingValues(horizontal = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_bank_info")
        ) {
            // Bank name and branch/account number are display-only. Only the reference code and
            // the IBAN get a copy action.
            DeliveryUserReadOnlyInfoItem(label = "Banka Adı", value = paymentInfo?.bankName.orEmpty())
            DeliveryUserReadOnlyInfoItem(
                label = "Şube ve Hesap No",
                value = paymentInfo?.accountNumber.orEmpty()
            )
            // The IBAN is copied with its own confirmation message, and only when it is non-null.
            DeliveryUserReadOnlyInfoItem(
                label = "IBAN",
                value = paymentInfo?.iban.orEmpty(),
                onCopyClick = {
                    paymentInfo?.iban?.copyToClipboard(
                        context = context,
                        message = "IBAN kopyalandı."
                    )
                }
            )
            // The payment agency line closes the bank box, with bottom padding because the box
            // adds only horizontal padding.
            Text(
                text = paymentInfo?.paymentAgency.orEmpty(),
                color = paletteColor11,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_bank_info_text")
            )
        }
    }

    // Static notice about matching the account holder to the registered trade name. It does not
    // depend on any view model state.
    Text(
        text = "Parayı göndereceğiniz IBAN adresine ait kişi bilgileri sistemimizde kayıtlı olan Ticari Ünvan ile uyuşmalıdır. Sorularınız için Kurumsal Müşteri Hizmetlerimiz ile iletişime geçebilirsiniz.",
        color = paletteColor15,
        fontSize = 13.sp,
        modifier = Modifier
            .padding(12.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_text2")
    )
}


/**
 * Draws one receipt line: the item name on the left and the price on the right. When actualPrice
 * is non-empty and differs from price, it is shown struck through just before price. For example,
 * actualPrice "1.200 TL" with price "1.000 TL" shows a crossed-out 1.200 TL followed by 1.000 TL.
 * An equal or missing actualPrice shows the price alone.
 */
@Composable
internal fun ReceiptItem(model: BuyerReceiptDomainModel) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 44.dp, bottom = 10.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = model.item.orEmpty(),
            color = paletteColor15,
            fontSize = 14.sp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both conditions are needed. An empty actualPrice would draw a bare line, and an
            // equal one would repeat the price.
            if (model.actualPrice.isNullOrEmpty().not() &&
                model.actualPrice != model.price
            ) {
                // The strike-through is built by hand. The Box takes the intrinsic width of its
                // widest child, the text, so the full-width 1dp divider centred on top spans
                // exactly the text's width.
                Box(
                    modifier =
                    Modifier
                        .wrapContentHeight()
                        .width(IntrinsicSize.Max)
                        .padding(end = 6.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_box")
                ) {
                    Divider(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .align(Alignment.Center)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_box_divider"),
                        color = paletteColor11
                    )
                    Text(
                        modifier =
                        Modifier
                            .align(Alignment.Center)
                            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_box_text"),
                        text = model.actualPrice.orEmpty(),
                        color = paletteColor11,
                        fontSize = 12.sp
                    )
                }
            }
            // The current price always renders, even when it is empty.
            Text(
                modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_text"),
                text = model.price.orEmpty(),
                color = paletteColor11,
                fontSize = 14.sp
            )
        }
    }
}


/**
 * Top app bar whose title is the status text's plate number, or a fixed fallback title while there
 * is none. A non-null plate number shows a back icon on the left; a null one shows a close icon on
 * the right instead, so only one of the two ever appears. Both icons call onBackClick with the
 * view model's order id turned into a string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(
    onBackClick: (String) -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Read again on every recomposition, so a status update that adds or drops the plate number
    // switches the title and icon together.
    val statusFlow = viewModel.getStatusText().collectAsStateWithLifecycle().value

    TopAppBar(
        title = {
            Text(
                text = statusFlow?.plateNumber ?: "Teslimat Seçimi",
                color = SColor.Global.white,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.testIdentifier(
                    identifier = "delivery_recipients_sheet_title"
                )
            )
        },
        navigationIcon = {
            // The back icon is shown only when a title is available; otherwise the close action is used
            statusFlow?.plateNumber?.let {
                // Color.Unspecified keeps the drawable's own colours. The close icon below is
                // tinted white instead.
                Icon(
                    painter = painterResource(id = IDrawable.ic_back),
                    contentDescription = "delivery_recipients_sheet_back_icon",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(20.dp)
                        .clickable { onBackClick(viewModel.getOrderId().toString()) }
                        .testIdentifier(identifier = "delivery_recipients_sheet_back_icon"),
                    tint = Color.Unspecified
                )
            }
        },
        actions = {
            if (statusFlow?.plateNumber == null) {
                // Same callback and argument as the back icon. Only the icon, its placement and
                // its tint differ.
                Icon(
                    painter = painterResource(id = IDrawable.ic_close),
                    contentDescription = "delivery_recipients_sheet_close_icon",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(24.dp)
                        .clickable { onBackClick(viewModel.getOrderId().toString()) }
                        .testIdentifier(identifier = "delivery_recipients_sheet_close_icon"),
                    tint = SColor.Global.white
                )
            }
        }
    )
}


/**
 * Builds the delivery confirmation form: pickup place, recipient heading, warning, recipient
 * fields chosen by recipientType, privacy text, and the confirm modal. The field values live in
 * MutableStates remembered here and passed down, so the children write them and this function
 * reads them. isValid is recomputed on each recomposition. onConfirm sends the recipient to the
 * view model when the form is valid; otherwise it sets showError so the fields can show their
 * errors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryConfirmationContent(
    onDismiss: (String) -> Unit,
    onPlaceSelected: (String) -> Unit,
    onPrivacyClick: () -> Unit,
    showConfirmModal: MutableState<BuyerDetailSheetType>,
    sheetState: SheetState,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // A null selection has no recipientType equal to "OWN", so it falls into the other-person
    // branch.
    val selectedRecipientInfo = model.getSelectedOption().collectAsStateWithLifecycle().value
    // These states are remembered unconditionally at the top, so typed values survive switching
    // between the OWN and other-person branches. They are lost only when this composable leaves
    // composition.
    val name = remember { mutableStateOf("") }
    val surname = remember { mutableStateOf("") }
    val deliveryRecipientIdentityNumber = remember { mutableStateOf("") }
    val deliveryRecipientPhoneNumber = remember { mutableStateOf("") }
    // isValid is written during composition and read only by onConfirm, so it always reflects the
    // field values of the latest recomposition.
    val isValid = remember { mutableStateOf(false) }
    // Shared with the child fields. The OWN field resets it to false once the user edits after an
    // error, so the next confirm can set it to true again.
    val showError = remember { mutableStateOf(false) }

    DeliveryPlaceInfo(onDeliveryPlaceClick = onPlaceSelected)

    TitleItem("ARACI TESLİM ALACAK KİŞİ")

    Column(modifier = Modifier
        .background(SColor.Global.white)
        .fillMaxWidth()
        .padding(16.dp)
        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        DeliveryUserWarning() // uyarı yazisi

        // The form is valid once every required field passes its check.
        if (selectedRecipientInfo?.recipientType == "OWN") {
            DeliveryUserOwnInfo(deliveryRecipientPhoneNumber, showError)
            // For OWN, validity depends only on validateIdentityNumber returning null or empty for
            // the single field given to DeliveryUserOwnInfo. Any non-empty result counts as an
            // error message.
            isValid.value =
                deliveryRecipientPhoneNumber.value
                    .validateIdentityNumber().isNullOrEmpty()
        } else {
            DeliveryUserOtherInfo(
                name,
                surname,
                deliveryRecipientIdentityNumber,
                deliveryRecipientPhoneNumber,
                showError
            )
            // Name and surname each need at least two characters, the identity value exactly 15
            // characters, and the phone value a null or empty validateIdentityNumber result. For
            // example, a name of "A" fails even when every other field passes.
            isValid.value =
                name.value.length > 1 &&
                        surname.value.length > 1 && deliveryRecipientIdentityNumber.value.length == 15
                        && deliveryRecipientPhoneNumber.value
                    .validateIdentityNumber().isNullOrEmpty()
        }
    }

    DeliveryUserPersonalDataProtectionInfoText(onClick = onPrivacyClick)

    // Keyed on model only, so the lambda is built once per view model. It still sees fresh input
    // because it reads each MutableState's value when clicked; captured plain strings would go
    // stale.
    val onConfirm: () -> Unit = remember(model) {
        {
            if (isValid.value) {
                showError.value = false
                // The fields are passed by position, so their order must match
                // RecipientUserDomainModel's constructor. The full-name argument joins name and
                // surname with one space, for example "Ali" and "Kaya" give "Ali Kaya".
                model.onDeliveryApprovedClicked(
                    RecipientUserDomainModel(
                        name.value,
                        surname.value,
                        name.value + " " + surname.value,
                        null,
                        deliveryRecipientIdentityNumber.value,
                        deliveryRecipientPhoneNumber.value
                    )
                )
            } else {
                showError.value = true
            }
        }
    }

    // The modal gets the shared sheet-type state and sheet state from the caller. Its save action
    // runs onConfirm, and its link action forwards to onDismiss.
    DeliveryConfirmModal(
        onSave = onConfirm,
        onOpenLink = onDismiss,
        modalState = showConfirmModal,
        sheetState = sheetState
    )
}

/**
 * Chooses the delivery layout from the editable status. "DELIVERY" shows the main content and
 * "DELIVERY_RESERVED" shows the approved content. Any other status, null included, shows the
 * confirmation form, but only once both the selected recipient and the appointment place have
 * arrived; until then nothing is drawn. The status is checked first, so a stored selection never
 * overrides those two states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryContent(
    onDismiss: (String) -> Unit,
    onPlaceSelected: (String) -> Unit,
    onPrivacyClick: () -> Unit,
    sheetState: SheetState,
    showConfirmModal: MutableState<BuyerDetailSheetType>,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    val deliveryStatus = model.getEditableStatus().collectAsStateWithLifecycle().value
    val appointmentPlace = model.getAppointmentPlace().collectAsStateWithLifecycle().value
    val selectedRecipientInfo = model.getSelectedOption().collectAsStateWithLifecycle().value

    if (deliveryStatus == "DELIVERY") {
        DeliveryMainContent(sheetState, showConfirmModal)
    } else if (deliveryStatus == "DELIVERY_RESERVED") {
        DeliveryApprovedContent(sheetState, showConfirmModal)
    } else if (selectedRecipientInfo != null && appointmentPlace != null) {
        DeliveryConfirmationContent(
            onDismiss,
            onPlaceSelected,
            onPrivacyClick,
            showConfirmModal,
            sheetState
        )
    }
}


/**
 * Pickup-address section drawn from the appointment place: a heading, a fixed hint, then a
 * bordered box with the place header, an icon and the full address. Tapping the box passes the
 * full address, or an empty string while the place is null, to onDeliveryPlaceClick. The `by`
 * delegate makes each read of buyerFinalInfoModel return the state's current value.
 */
@Composable
fun DeliveryPlaceInfo(
    onDeliveryPlaceClick: (String) -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    val buyerFinalInfoModel by viewModel.getAppointmentPlace().collectAsStateWithLifecycle()
    TitleItem("TESLİM ALINACAK ADRES")
    Text(
        text = "Aracı aşağıdaki adresten iş günleri ve mesai saatleri içerisinde teslim alabilirsiniz.",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info"),
        color = paletteColor11,
        fontSize = 15.sp
    )
    GrayBorderedSquareBox(PaddingValues(12.dp)) {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .clickable { onDeliveryPlaceClick(buyerFinalInfoModel?.fullAddress.orEmpty()) }
                .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = buyerFinalInfoModel?.header.orEmpty(),
                color = paletteColor11,
                fontSize = 15.sp
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = com.jalvera.feature.london.R.drawable.F),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row_image"),
                    contentScale = ContentScale.Fit
                )

                // The address is the emphasised, bold part of the box, and it fills the row after
                // the 20dp icon.
                Text(
                    text = buyerFinalInfoModel?.fullAddress.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row_text"),
                    color = SColor.Primitive.emphasisColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * One radio row for a delivery recipient option. The caller decides selected; this item keeps no
 * selection state of its own. A tap on the row or on the radio both forward the same model to
 * onRecipientSelected, and a null callback makes both taps do nothing.
 */
@Composable
fun DeliveryRecipientCheckItem(
    model: BuyerDeliveryRecipientDomainModel,
    selected: Boolean,
    onRecipientSelected: ((BuyerDeliveryRecipientDomainModel) -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
            .clickable { notifyRecipientSelected(onRecipientSelected, model) }
            .testTag("delivery_recipients_sheet_content_item"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // selectionColor marks the chosen option and paletteColor15 the others, so the look
        // depends only on the selected flag from the caller.
        RadioButton(
            selected = selected,
            onClick = { notifyRecipientChanged(onRecipientSelected, model) },
            modifier = Modifier
                .size(20.dp)
                .testTag("delivery_recipients_sheet_content_item_radio"),
            colors = RadioButtonDefaults.colors(
                selectedColor = SColor.Primitive.selectionColor(),
                unselectedColor = paletteColor15
            )
        )
        Text(
            text = model.label.orEmpty(),
            modifier = Modifier
                .padding(start = 12.dp)
                .testTag("delivery_recipients_sheet_content_item_text"),
            color = paletteColor11,
            fontSize = 17.sp
        )
    }
}


/**
 * Recipient fields for the OWN case: a read-only owner name and phone from the selected option,
 * plus an editable identity field. Input goes into the caller's identityNumber state. The error
 * flag is local, set by an effect keyed on the caller's showFieldErrors and cleared on the next
 * edit. Edits that would reach 12 or more characters are dropped.
 */
@Composable
fun DeliveryUserOwnInfo(
    identityNumber: MutableState<String>,
    showFieldErrors: MutableState<Boolean>,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Used only to hide the software keyboard when the Done action is pressed.
    val textInputService = LocalTextInputService.current

    // While the selected option or its recipientUser is null, both read-only rows show empty
    // values.
    val deliveryTypeModel = viewModel.getSelectedOption().collectAsStateWithLifecycle().value

    Column {
        GrayBorderedSquareBox(
            paddingValues = PaddingValues(top = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info")
            ) {
                DeliveryUserReadOnlyInfoItem(
                    label = "Mağaza Sahibinin Adı Soyadı",
                    value = deliveryTypeModel?.recipientUser?.name.orEmpty(),
                )

                DeliveryUserReadOnlyInfoItem(
                    label = "Cep Telefonu Numarası",
                    value = deliveryTypeModel?.recipientUser?.msisdn.orEmpty(),
                )
            }
        }

        // Remembered inside the Column. It turns true only through the effect below and back to
        // false only through an edit.
        val identityNumberError = remember { mutableStateOf(false) }

        // Validate the identity number once field errors are requested
        LaunchedEffect(showFieldErrors.value) {
            // The effect restarts whenever showFieldErrors changes. It checks the current value
            // only when the flag becomes true; turning false does nothing here. For example,
            // confirming with an invalid value sets showError to true, and this sets the error
            // flag so the message appears.
            if (showFieldErrors.value) {
                val error = identityNumber.value.validateIdentityNumber()
                identityNumberError.value = !error.isNullOrEmpty()
            }
        }

        // The error text is recomputed from the current value on each composition, while
        // identityNumberError alone decides whether it shows.
        TextFieldWithError(
            textfield = {
                NoPaddingTextField(
                    value = identityNumber.value,
                    onValueChange = {
                        if (it.length < 12) {
                            // Reached only when the new text is at most 11 characters; a longer
                            // edit or paste is ignored and the old text stays. Clearing both flags
                            // on the first edit after an error hides the message and puts
                            // showFieldErrors back to false, so the next failed confirm changes
                            // the key again and the effect runs once more.
                            if (identityNumberError.value) {
                                showFieldErrors.value = false
                                identityNumberError.value = false
                            }
                            // Writes into the caller's state, which DeliveryConfirmationContent
                            // reads for isValid and for the model it sends.
                            identityNumber.value = it
                        }
                    },
                    hint = "TC Kimlik No",
                    fontSize = 16.sp,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }
                    ),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_identity_number"),
                )
            },
            errorText = identityNumber.value.validateIdentityNumber().orEmpty(),
            isErrorVisible = identityNumberError
        )
    }
}

// A tap on the recipient row hands the row's recipient to the caller.
private fun notifyRecipientSelected(
    onRecipientSelected: ((BuyerDeliveryRecipientDomainModel) -> Unit)?,
    model: BuyerDeliveryRecipientDomainModel
) {
    // A null callback ignores the tap. Because the item holds no selection state, the caller must
    // change selected to move the radio.
    onRecipientSelected?.invoke(model)
}

// A tap on the recipient's radio button hands the row's recipient to the caller.
private fun notifyRecipientChanged(
    onRecipientSelected: ((BuyerDeliveryRecipientDomainModel) -> Unit)?,
    model: BuyerDeliveryRecipientDomainModel
) {
    // Same forwarding as the row tap, so clicking the radio and clicking the row behave the same.
    onRecipientSelected?.invoke(model)
}
