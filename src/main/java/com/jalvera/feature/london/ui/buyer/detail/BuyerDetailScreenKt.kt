/*
 * Builds the Compose UI for a buyer's purchase detail: a delivery-choice section, bottom sheets
 * for picking a delivery recipient, confirming a change or showing an error, and a form for
 * another recipient's details. Almost every composable reads its data from flows of
 * BuyerDetailViewModel obtained through hiltViewModel(), so within one ViewModelStoreOwner they
 * share one instance and stay in step through its flows. BuyerDetailScreen creates a
 * MutableState<BuyerDetailSheetType> and a SheetState and passes both down. Buttons write a new
 * sheet type first and then show, hide or expand the sheet, and BottomSheetDecider turns the
 * current type into sheet content. The screen also shows the sheet on its own when a non-empty
 * delivery list or an error text arrives.
 */
package com.jalvera.feature.london.ui.buyer.detail

import com.jalvera.feature.london.ui.components.sessioncard.KeyValueHorizontalItem
import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.jalvera.feature.london.ui.theme.lightGray
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.SahiScreen
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ColorFilter
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.extensions.withTag
import kotlinx.coroutines.delay
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPrimaryTextColor
import com.jalvera.common.extensions.recogTag
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalvera.feature.london.extensions.validateIdentityNumber
import com.jalvera.feature.london.ui.components.TextFieldWithError
import com.jalvera.feature.london.ui.components.sessioncard.NoPaddingTextField
import com.jalvera.feature.london.util.PhoneVisualTransformation


/**
 * Shows a personal-data notice whose middle segment is tinted with the accent colour, and picks
 * one of two wordings from the selected delivery option. The whole text, not just the tinted part,
 * calls onClick.
 */
@Composable
fun DeliveryUserPersonalDataProtectionInfoText(
    onClick: () -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The selected option is null until one is chosen; null fails the "OWN" test below, so the
    // other-recipient wording is shown in that case.
    val deliveryCode = viewModel.getSelectedOption().collectAsStateWithLifecycle()
    // Each branch appends three string resources in order: a plain prefix, the accented highlight,
    // then a plain suffix, giving one sentence with a coloured middle.
    val text = buildAnnotatedString {
        // Recipient type "OWN" selects the own-recipient wording
        if (deliveryCode.value?.recipientType == "OWN") {
            append(stringResource(R.string.personal_data_protection_own_prefix))
            withStyle(SpanStyle(color = SColor.Primitive.accent)) {
                append(stringResource(R.string.personal_data_protection_own_highlight))
            }
            append(stringResource(R.string.personal_data_protection_own_suffix))
        } else {
            append(stringResource(R.string.personal_data_protection_other_prefix))
            withStyle(SpanStyle(color = SColor.Primitive.accent)) {
                append(stringResource(R.string.personal_data_protection_other_highlight))
            }
            append(stringResource(R.string.personal_data_protection_other_suffix))
        }
    }
    // The background comes before the padding, so it fills the full padded area. The clickable
    // comes after the padding, so the tappable region is the inner area inside the 16 dp inset.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = SColor.Global.Helper.helper)
            .padding(all = 16.dp)
            .clickable(onClick = onClick),
        color = paletteColor15,
        fontSize = 12.sp
    )
}

/**
 * Read-only label/value pair with an optional copy action next to the value.
 */
@Composable
fun DeliveryUserReadOnlyInfoItem(
    label: String,
    value: String,
    onCopyClick: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = 6.dp)
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item")
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 4.dp)
                .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_label"),
            color = paletteColor15,
            fontSize = 12.sp
        )
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = value,
                modifier = Modifier
                    .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_value"),
                color = paletteColor11,
                fontSize = 14.sp
            )
            // With a null callback no icon is composed at all, so the item has nothing to tap.
            if (onCopyClick != null) {
                // The content description reuses the test tag string rather than a user-facing
                // text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = "delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_copy_icon",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .wrapContentSize()
                        .clickable(
                            onClick = onCopyClick
                        )
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_info_item_copy_icon"),
                    tint = SColor.Primitive.accent
                )
            }
        }
    }
}

/**
 * White surface with a 1 dp border that wraps the row produced by deliveryUserWarningRow.
 */
@Composable
fun DeliveryUserWarning() {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_user_warning"),
        color = SColor.Global.white,
        border = BorderStroke(
            width = 1.dp,
            color = SColor.Primitive.border
        ),
        content = {
            deliveryUserWarningRow()
        }
    )
}


/**
 * Rounded, bordered container used as a card around delivery and payment content. A null
 * paddingValues is treated the same as zero padding.
 */
@Composable
fun GrayBorderedSquareBox(
    paddingValues: PaddingValues? = PaddingValues(0.dp),
    content: @Composable () -> Unit
) {
    // The padding modifier sits first in the chain, so it acts as outer spacing around the
    // bordered shape, not as inner spacing. Every box carries the same test tag.
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = SColor.Global.Helper.helper,
        border = BorderStroke(1.dp, lightGray),
        content = content,
        modifier = withTestTag(
            Modifier
                .padding(paddingValues ?: PaddingValues(0.dp))
                .fillMaxWidth()
                .wrapContentHeight(),
            "delivery_recipients_sheet_delivery_confirmation_content_payment_content_gray_bordered_square_box"
        )
    )
}

/**
 * Picks the bottom sheet content from the current sheet type. Writing a new value into state
 * recomposes this and swaps the content inside the same SheetState.
 */
@Composable
fun BottomSheetDecider(
    state: MutableState<BuyerDetailSheetType>,
    sheetState: SheetState,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // The sheets obtain their own view model through their default parameter.
    when (state.value) {
        BuyerDetailSheetType.DELIVERY_OPTIONS -> {
            DeliveryRecipientsSheet(sheetState)
        }

        BuyerDetailSheetType.CHANGE_OPTIONS_WARNING -> {
            // The view event is sent from composition, so it fires each time this branch is
            // composed or recomposed.
            model.sendEdrLog("DeliveryTypeSelectionPopupPage", "Viewed")
            ChangeOptionsWarningSheet(sheetState, state)
        }

        BuyerDetailSheetType.ERROR_DISPLAY -> {
            // Shows whatever error text the view model currently holds, for example the one set by
            // DeliveryConfirmModal.
            ErroDisplaySheet(sheetState)
        }
    }
}


// The buyer detail screen: it wires the view model's flows into state, runs the side effects for
// loading, bottom sheets and reloads, and lays out the scaffold with its content.

@Composable
fun BuyerDetailScreen(
    onBack: (String) -> Unit,
    onTermsConditionsClicked: (String) -> Unit,
    onAddressClicked: (String) -> Unit,
    onNavigateToDetail: (auctionType: String?, trackId: String?, auctionId: Long?, inAppOrigin: Boolean?, betPrice: String?) -> Unit,
    onInfoTextClicked: () -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Keyed on Unit, this requests the buyer detail once when the screen enters composition. It
    // does not run again on recomposition, only after the screen leaves composition and comes
    // back.
    LaunchedEffect(Unit) { viewModel.getBuyerDetail() }
    // Each flow is collected in a lifecycle-aware way, so collection pauses while the lifecycle is
    // below STARTED.
    val buyerAuctionInfoDomainModel = viewModel.getStatusText().collectAsStateWithLifecycle().value
    val uiList = viewModel.getDeliveryItems().collectAsStateWithLifecycle().value
    val screenReload = viewModel.getIsLoading().collectAsStateWithLifecycle().value
    val error = viewModel.getErrorText().collectAsStateWithLifecycle().value
    // Nothing is shown until the auction info has arrived
    if (buyerAuctionInfoDomainModel == null) return
    // Because of the early return above, this list state, the sheet state and every effect below
    // are created only after the auction info is non-null. If the info went back to null, they
    // would leave composition and their remembered values would be reset.
    val state = rememberLazyListState()
    // Starts at DELIVERY_OPTIONS and is shared with the content and the sheets, which switch it to
    // choose what the sheet shows.
    val neutralDkTypeState = remember { mutableStateOf(BuyerDetailSheetType.DELIVERY_OPTIONS) }
    // skipPartiallyExpanded makes show() open the sheet straight to its fully expanded state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    SahiScreen(viewModel) {
        Scaffold(
            modifier = Modifier
                .imePadding()
                .fillMaxSize()
                .testTag("buyer_detail_screen"),
            topBar = { TopBar(onBack) },
            containerColor = SColor.Global.Helper.backgroundColor,
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = state,
            ) {
                // Runs inside the LazyColumn's content lambda, so buyerDetailContent adds items to
                // this list. It receives the shared sheet state and sheet type state so the
                // buttons it contains can drive the sheet.
                buyerDetailContent(
                    onNavigateToDetail = onNavigateToDetail,
                    onTermsConditionsClicked = onTermsConditionsClicked,
                    onAddressClicked = onAddressClicked,
                    onInfoTextClicked = onInfoTextClicked,
                    bottomSheetState = bottomSheetState,
                    neutralDkTypeState = neutralDkTypeState,
                )
            }
        }
    }
    // Keyed on the list, so each new non-empty delivery list logs the page view and opens the
    // sheet once. Re-emitting an equal list does not reopen it, and a null or empty list composes
    // no effect at all.
    if (!uiList.isNullOrEmpty()) {
        LaunchedEffect(uiList) {
            viewModel.sendEdrLog("DeliveryTypeSelectionPage", "Viewed")
            bottomSheetState.show()
        }
    }
    // When the loading flag becomes true, the list jumps to its first item and hideLoading clears
    // the flag. That change of key relaunches the effect, which then does nothing because the flag
    // is false.
    LaunchedEffect(screenReload) {
        if (screenReload) {
            state.scrollToItem(0, 0)
            viewModel.hideLoading()
        }
    }
    // Opens the sheet for each new non-empty error text. If the same text arrives twice in a row,
    // the key does not change and nothing happens. If the text becomes null or empty first, the
    // effect leaves composition and the repeated text shows the sheet again.
    if (!error.isNullOrEmpty()) {
        LaunchedEffect(error) {
            bottomSheetState.show()
        }
    }
}

/**
 * Logs the click, then flips the caller-owned flag, for example false to true on the first click.
 * The state lives with the caller, not in the view model.
 */
internal fun BuyerDetailViewModel.toggleLookPaymentInfo(isPriceInfoExpanded: MutableState<Boolean>) {
    sendEdrLog("MyPurchasedVehiclesPage", "LookPaymentInfoClicked")
    isPriceInfoExpanded.value = !isPriceInfoExpanded.value
}


/**
 * Confirmation sheet shown before the delivery choice is changed. Cancel only hides the sheet.
 * Continue switches the sheet type to DELIVERY_OPTIONS and then either reopens the sheet or asks
 * the view model for the options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeOptionsWarningSheet(
    sheetState: SheetState,
    sheetType: MutableState<BuyerDetailSheetType>,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    // The options list read here is the value from the latest composition; the Continue action
    // captures it to decide between showing the sheet and fetching.
    val deliveryRecipientOptions = viewModel.getDeliveryItems().collectAsStateWithLifecycle().value

    /**
     * Header Text
     */

    Text(
        modifier = Modifier
            .padding(24.dp, 20.dp)
            .fillMaxWidth()
            .withTestTag("change_options_warning_sheet_title"),
        text = "Seçiminizi Değiştirmek\nİstediğinize Emin Misiniz?",
        color = paletteColor11,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )

    /**
     * Divider
     */

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17
    )

    /**
     * Explanation Text
     */

    Text(
        modifier = Modifier
            .padding(20.dp)
            .withTestTag("change_options_warning_sheet_text"),
        text = "Teslimat seçiminizi değiştirdirdiğinizde daha önce yaptığınız seçimler silinecektir. " +
                "Devam etmek istediğinize emin misiniz?",
        color = paletteColor11,
        fontSize = 17.sp,
        textAlign = TextAlign.Start
    )

    /**
     * Divider
     */

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17
    )

    /**
     * Button Row
     */

    Row(
        modifier = Modifier
            .padding(8.dp)
            .withTestTag("change_options_warning_sheet_buttons"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        /**
         * Cancel Button
         */

        Surface(modifier = Modifier
            .weight(1f)
            .withTestTag("change_options_warning_sheet_buttons_cancel")) {
            // Cancel leaves the sheet type at CHANGE_OPTIONS_WARNING and only animates the sheet
            // away.
            SecondaryButton(
                data = SecondaryButtonData(
                    label = stringResource(id = com.jalvera.common.feature.R.string.feature_common_cancel),
                    action = {
                        viewModel.sendEdrLog("DeliveryTypeSelectionPopupPage", "CancelClicked")
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    }
                )
            )
        }

        /**
         * Continue Button
         */

        Surface(modifier = Modifier
            .weight(1f)
            .withTestTag("change_options_warning_sheet_buttons_continue")) {
            PrimaryButton(
                data = PrimaryButtonData(
                    label = "Devam Et",
                    action = {
                        sheetType.value = BuyerDetailSheetType.DELIVERY_OPTIONS
                        if (!deliveryRecipientOptions.isNullOrEmpty()) {
                            // When recipient options are already loaded, the sheet stays open;
                            // the sheet type was switched to DELIVERY_OPTIONS first, so the sheet
                            // content that takes its place is the delivery options one.
                            coroutineScope.launch {
                                // show() suspends until the sheet's show animation finishes.
                                sheetState.show()
                            }
                        } else {
                            // No options are loaded yet, so they are requested with the flag set
                            // to true. The sheet then opens through BuyerDetailScreen's effect
                            // once a non-empty list is emitted.
                            viewModel.fetchDeliveryRecipientOptions(true)
                        }
                    }
                )
            )
        }
    }
}


/**
 * Chooses the current step's content from the editable status string: "PAYMENT" shows
 * PaymentContent, "DELIVERY" shows DeliveryContent, and any other value, null included, shows
 * nothing.
 */
@Composable
fun CurrentStepContent(
    onDeliverAddress: (String) -> Unit,
    onOpenPaymentSystem: (String) -> Unit,
    onPaymentClick: () -> Unit,
    sheetState: SheetState,
    showSheet: MutableState<BuyerDetailSheetType>,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    when (viewModel.getEditableStatus().collectAsStateWithLifecycle().value) {
        "PAYMENT" -> {
            PaymentContent()
        }

        "DELIVERY" -> {
            // The callbacks are handed over under different names: onOpenPaymentSystem becomes
            // onDismiss, onDeliverAddress becomes onPlaceSelected, and onPaymentClick becomes
            // onPrivacyClick, so keep this mapping when changing either side.
            DeliveryContent(
                onDismiss = onOpenPaymentSystem,
                onPlaceSelected = onDeliverAddress,
                onPrivacyClick = onPaymentClick,
                sheetState = sheetState,
                showConfirmModal = showSheet
            )
        }

        else -> {}
    }
}

/**
 * Shows a banner saying the delivery choice was saved, only while the editable status is exactly
 * "DELIVERY_RESERVED"; any other status composes nothing.
 */
@Composable
fun StatusWarning(
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    when (viewModel.getEditableStatus().collectAsStateWithLifecycle().value) {
        "DELIVERY_RESERVED" -> {
            // The shadow is declared before the background, so it is drawn around the row's full
            // bounds, and the 16 dp padding applies inside the coloured area.
            Row(
                modifier = Modifier
                    .shadow(elevation = 6.dp)
                    .background(SColor.Global.Background)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testTag("status_warning_row")
            ) {
                Image(
                    painter = painterResource(com.jalvera.feature.london.R.drawable.ic_status_warning),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(20.dp)
                        .testTag("status_warning_row_image"),
                    contentScale = ContentScale.Fit
                )

                Text(
                    modifier = Modifier.testTag("status_warning_row_text"),
                    text = "Teslimat seçimi başarıyla kaydedildi.",
                    color = SColor.Primitive.TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        else -> {}
    }
}


/**
 * Summary of a saved delivery choice: the preference, the pickup address, the recipient's name for
 * "OTHER", and an edit icon while the choice can still be changed. Tapping the icon moves the
 * sheet type to the change-warning step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryApprovedContent(
    sheetState: SheetState,
    state: MutableState<BuyerDetailSheetType>,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()

    // Three flows are read through property delegates, so each read below gets the current value
    // and recomposes this block when that value changes.
    val finalDeliveryInfo by model.getAppointmentPlace().collectAsStateWithLifecycle()
    val recipientType by model.getSelectedOption().collectAsStateWithLifecycle()
    val isEditable by model.getCanChooseDelivery().collectAsStateWithLifecycle()

    TitleItem(title = "TESLİMAT SEÇİMİ")

    GrayBorderedSquareBox(paddingValues = PaddingValues(10.dp)) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier,
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .withTestTag("delivery_recipients_sheet_delivery_approved_content"),
            ) {

                // Any recipient type other than "OWN", including null, selects the second wording,
                // the one saying someone other than the shop owner will collect the vehicle.
                KeyValueHorizontalItem(
                    pair = "Teslimat Tercihi" to
                        if (recipientType?.recipientType == "OWN") "Mağaza sahibi teslim alacak"
                        else "Mağaza sahibi yerine başkası teslim alacak."
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user")
                ) {


                    Text(
                        text = "Teslim Alınacak Adres",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                            .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_header"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {

                        // Header and address fall back to empty text while the appointment place
                        // is still null.
                        Text(
                            text = finalDeliveryInfo?.header ?: "",
                            color = getPaletteColor11(),
                            fontSize = 15.sp,
                            modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_name")
                        )

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address")
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.F),
                                contentDescription = "",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(20.dp)
                                    .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address_icon")
                            )

                            Text(
                                text = finalDeliveryInfo?.fullAddress ?: "",
                                color = SColor.Primitive.Color900Gray,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp)
                                    .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_address_text")
                            )
                        }
                    }
                }

                // Only exactly "OTHER" adds the recipient row. So a null or unknown type shows the
                // "someone else" wording above but no name row.
                if (recipientType?.recipientType == "OTHER") {

                    KeyValueHorizontalItem(
                        pair = "Teslim Alacak Kişi" to (recipientType?.recipientUser?.fullName ?: "")
                    )
                }
            }

            // Edit button in the top right corner if applicable.
            if (isEditable) {
                // Sits in the Box after the Column and is aligned to TopEnd, so it overlays the
                // card's top-right corner instead of taking a row of its own.
                Image(
                    painter = painterResource(id = R.drawable.A),
                    contentDescription = "delivery_recipients_sheet_delivery_approved_content_edit_button",
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(SColor.Primitive.Color900Gray),
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(start = 0.dp, top = 18.dp, end = 14.dp, bottom = 0.dp)
                        .size(16.dp)
                        .clickable(
                            onClick = {
                                // Send analytics event for the change button click first.
                                model.sendEdrLog(
                                    page = "MyPurchasedVehiclesPage",
                                    action = "UpdateDeliveryTypeSelectionClicked"
                                )
                                // Move to the change options warning step inside the same sheet.
                                state.value = BuyerDetailSheetType.CHANGE_OPTIONS_WARNING
                                scope.launch {
                                    // Hiding suspends, so it is launched in the scope remembered
                                    // by this composable after the sheet type has already been
                                    // changed.
                                    hideBottomSheet(
                                        bottomSheetState = sheetState
                                    )
                                }
                            }
                        )
                        .withTestTag("delivery_recipients_sheet_delivery_approved_content_edit_button")
                )
            }
        }
    }

    // Trailing note placed below the bordered card rather than inside it.
    Text(
        text = "Aracı yukarıdaki adresten iş günleri ve mesai saatleri içerisinde teslim alabilirsiniz.",
        color = getPaletteColor11(),
        fontSize = 15.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
            .withTestTag("delivery_recipients_sheet_delivery_approved_content_delivery_user_warning")
    )

}


/**
 * Header with the auction title, its attribute values as bullet chips, and a link to the vehicle
 * details once a buyer status exists.
 */
@Composable
public fun VehicleInfoHeader(
    function: ((String?, String?, Long?, Boolean?, String?) -> Unit)?,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    val auctionInfo = model.getStatusText().collectAsStateWithLifecycle().value
    val buyerStatus = model.getStatusDetail().collectAsStateWithLifecycle().value
    val needsApproval = model.getIsNegotiation().collectAsStateWithLifecycle().value
    val summary = model.getNegotiationText().collectAsStateWithLifecycle().value
    // A CompositionLocal can only be read during composition, so the bridge is captured here for
    // the click lambda below to use.
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current

    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp).withTestTag("delivery_recipients_sheet_vehicle_info_header"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = auctionInfo?.title ?: "",
            fontSize = 14.sp,
            color = getPaletteColor11(),
            fontWeight = FontWeight.Bold
        )

        // Attributes with a null value are dropped. A null auction info or attribute list gives an
        // empty list, so the chip list is composed with no items.
        val attributeValues = auctionInfo?.attributes?.mapNotNull { it.value } ?: emptyList()

        val chipListData = BulletTextChipListData(
            items = attributeValues,
            chipTextSize = 14.sp
        )
        // The modifier is assigned on the data object after it is built, not passed to the
        // constructor.
        chipListData.modifier = Modifier.padding(top = 8.dp)
        BulletTextChipList(chipListData)

        // The details link is shown only once the buyer status is available
        if (buyerStatus != null) {
            val modifier2 = Modifier.padding(top = 4.dp)
            // The click hands the negotiation flag, the navigation callback, the view model, the
            // captured bridge and the negotiation text to onVehicleDetailsClick.
            Text(
                text = "Araç detaylarını görüntüle",
                modifier = modifier2.clickable(onClick = { onVehicleDetailsClick(needsApproval, function, model, legacyAppBridgeProvider, summary) }).withTestTag("delivery_recipients_sheet_vehicle_info_navigate_detail"),
                color = SColor.Primitive.linkTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}


/**
 * Terms-acceptance block with a checkbox and a save button. Save calls onSave only when the box is
 * ticked; otherwise it stores an error text and re-shows the sheet as the error display.
 */
@Composable
fun DeliveryConfirmModal(
    onSave: () -> Unit,
    onOpenLink: (String) -> Unit,
    modalState: MutableState<BuyerDetailSheetType>,
    sheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The checkbox state is remembered locally, not in the view model, so it starts unticked each
    // time this block enters composition.
    val isChecked = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = getPaletteColor14(),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = Modifier
                    .size(20.dp)
                    .withTag("delivery_recipients_sheet_delivery_confirmation_content_checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.checkedColor(),
                    uncheckedColor = getPaletteColor15()
                )
            )

            // The link-coloured phrase is followed directly by a plain suffix with no space, so
            // the two read as one word plus its ending.
            val textWithSpans = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = SColor.Primitive.linkColor()
                    )
                ) {
                    append("Teslimat Koşulları")
                }
                append("nı okudum, onaylıyorum")
            }

            Text(
                text = textWithSpans,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickable {
                        // Tapping the sentence opens a fixed page through onOpenLink; it does not
                        // tick the checkbox.
                        onOpenLink("https://www.listings.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126")
                    }
                    .withTag("delivery_recipients_sheet_delivery_confirmation_content_checkbox_text"),
                color = getPaletteColor11(),
                fontSize = 14.sp,
            )
        }

        PrimaryButton(
            data = PrimaryButtonData(
                label = "Kaydet",
                action = {
                    if (isChecked.value) onSave()
                    else {
                        // The error text is stored and the sheet type is switched before any
                        // animation starts, so the next time the sheet appears BottomSheetDecider
                        // renders the error sheet with this message.
                        viewModel.setErrorText("İşlemize devam edebilmemiz için teslimat koşullarını okuyup, onaylamanız gerekmektedir.")
                        modalState.value = BuyerDetailSheetType.ERROR_DISPLAY
                        coroutineScope.launch {
                            // Both calls suspend in the same coroutine, so expand starts only
                            // after the hide animation has finished, and the sheet comes back
                            // already showing the error content.
                            sheetState.hide()
                            sheetState.expand()
                        }
                    }
                },
            ).apply {
                // apply sets the modifier on the button data before it is handed to PrimaryButton.
                modifier = Modifier.padding(14.dp).withTag("delivery_recipients_sheet_delivery_confirmation_content_save_button")
            }
        )
    }
}


/**
 * Prompt and button for choosing a delivery method, composed only while the view model says
 * delivery can be chosen.
 */
@Composable
internal fun DeliveryMainContent(
    sheetState: SheetState,
    sheetType: MutableState<BuyerDetailSheetType>,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    val recipientList = viewModel.getDeliveryItems().collectAsStateWithLifecycle().value
    val isReady = viewModel.getCanChooseDelivery().collectAsStateWithLifecycle().value

    // The early return comes before rememberCoroutineScope, so the scope is only remembered while
    // delivery can be chosen. It is created again when the flag turns true after being false.
    if (isReady.not()) return

    val coroutineScope = rememberCoroutineScope()

    TitleItem("TESLİMAT SEÇİMİ")

    Text(
        text = "Lütfen teslimat seçiminizi yapınız.",
        fontSize = 15.sp,
        color = getPaletteColor11(),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                    end = 12.dp,
                    start = 12.dp,
                ).withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_main_content"),
    )

    PrimaryButton(
        data =
            PrimaryButtonData(
                label = "Teslimat Yöntemini Seç",
                {
                    // Logs the click and switches the sheet type to DELIVERY_OPTIONS before
                    // anything is shown, so the sheet opens with the options content.
                    viewModel.sendEdrLog("MyPurchasedVehiclesPage", "MakeDeliveryTypeSelectionClicked")
                    sheetType.value = BuyerDetailSheetType.DELIVERY_OPTIONS
                    // With no options loaded, they are fetched with the flag set to false, and
                    // BuyerDetailScreen's effect opens the sheet once a non-empty list arrives.
                    // With options already present, the sheet is shown directly after a 350 ms
                    // pause.
                    if (recipientList.isNullOrEmpty()) {
                        viewModel.fetchDeliveryRecipientOptions(false)
                    } else {
                        coroutineScope.launch {
                            delay(350)
                            sheetState.show()
                        }
                    }
                },
            ).also {
                it.modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_main_content_button")
            },
    )
}


/**
 * Lists the delivery recipient options as check items. The choice is stored in the view model
 * through setBuyerNamePhone; Continue submits it with onDeliveryRecipientSelected and hides the
 * sheet, while Cancel logs and only hides.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryRecipientsSheet(
    sheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()

    val recipients = viewModel.getDeliveryItems().collectAsStateWithLifecycle().value
    // This flow's value is compared with each option's type to decide which item is checked.
    val selectedType = viewModel.getBuyerNamePhone().collectAsStateWithLifecycle().value

    Text(
        text = "Teslimat Seçimi",
        color = getPrimaryTextColor(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .recogTag("delivery_recipients_sheet_title")
    )

    Divider(
        color = getPaletteColor17(),
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )

    Column(
        modifier = Modifier
            .padding(24.dp)
            .recogTag("delivery_recipients_sheet_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Aracınız için teslimat seçimi yapınız.",
            color = getPrimaryTextColor(),
            fontSize = 16.sp,
            modifier = Modifier
                .fillMaxWidth()
                .recogTag("delivery_recipients_sheet_content_text")

        )

        // A null list draws no options. Each item is checked when its type equals the stored
        // value, and the selection lambda is remembered per view model, so every item gets the
        // same instance across recompositions.
        recipients?.forEach { model ->
            DeliveryRecipientCheckItem(
                model,
                selectedType == model.type,
                remember(viewModel) {
                    { recipient: BuyerDeliveryRecipientDomainModel -> viewModel.setBuyerNamePhone(recipient.type.orEmpty()) }
                }
            )
        }
    }

    Divider(
        color = getPaletteColor17(),
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = Modifier
            .padding(8.dp)
            .recogTag("delivery_recipients_sheet_buttons")
    ) {
        Surface(modifier = Modifier
            .weight(1f)
            .recogTag("delivery_recipients_sheet_buttons_cancel")) {
            val label = stringResource(com.jalvera.common.feature.R.string.cancel)
            // Remembered with these three keys, so the action is rebuilt only when the view model,
            // scope or sheet state changes.
            val selectButtonAction: () -> Unit = remember(viewModel, coroutineScope, sheetState) {
                {
                    viewModel.sendEdrLog(
                        page = "DeliveryTypeSelectionPage",
                        action = "CancelClicked"
                    )
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            }
            SecondaryButton(
                data = SecondaryButtonData(
                    label = label,
                    action = selectButtonAction
                )
            )
        }

        Surface(modifier = Modifier
            .weight(1f)
            .recogTag("delivery_recipients_sheet_buttons_continue")) {
            val continueButtonAction: () -> Unit = remember(viewModel, coroutineScope, sheetState) {
                {
                    // The selection is submitted before the hide animation is launched, so the
                    // view model gets it even if the sheet is dismissed mid-animation.
                    viewModel.onDeliveryRecipientSelected()
                    coroutineScope.launch { sheetState.hide() }
                }
            }
            PrimaryButton(
                PrimaryButtonData(
                    label = "Devam Et",
                    action = continueButtonAction
                )
            )
        }
    }
}


/*
 * Delivery form that asks for the user's name, surname, phone and identity
 * number, together with the validation that runs when field errors are shown.
 */

@Composable
fun DeliveryUserOtherInfo(
  name: MutableState<String>,
  surname: MutableState<String>,
  phone: MutableState<String>,
  identityNumber: MutableState<String>,
  showFieldErrors: MutableState<Boolean>,
) {
  // The Done key walks focus from name to surname, then phone, then identity number; the last
  // field hides the keyboard instead.
  val surnameFocusRequester = remember { FocusRequester() }
  val phoneFocusRequester = remember { FocusRequester() }
  val identityNumberFocusRequester = remember { FocusRequester() }

  // These flags drive each field's error text. They are set only by the validation effect below
  // and cleared when the user edits a field that is in error.
  val nameError = remember { mutableStateOf(false) }
  val surnameError = remember { mutableStateOf(false) }
  val identityNumberError = remember { mutableStateOf(false) }
  val phoneError = remember { mutableStateOf(false) }

  // The text input service may be null. The identity field's Done action calls it through
  // this@with?, so with no service that action does nothing.
  with(LocalTextInputService.current) {
    // Keyed on showFieldErrors, so validation runs each time the flag changes and only marks
    // errors when it is true. For example, name "A" has length 1, which is under 2, so nameError
    // becomes true.
    LaunchedEffect(showFieldErrors.value) {
      if (showFieldErrors.value) {
        nameError.value = name.value.length < 2
        surnameError.value = surname.value.length < 2
        // phone.value is written only by the phone field's visual transformation callback, not by
        // its onValueChange. The mask used there, "+90-###-#######", is 15 characters long.
        phoneError.value = phone.value.length < 15
        // Any non-empty message from validateIdentityNumber counts as an error, and the same
        // function supplies the text shown under the field.
        identityNumberError.value = !identityNumber.value.validateIdentityNumber().isNullOrEmpty()
      }
    }

    // The error flag is passed as the MutableState itself, so TextFieldWithError reads its current
    // visibility on every recomposition.
    TextFieldWithError(
      textfield = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { surnameFocusRequester.requestFocus() }
        )
        NoPaddingTextField(hint = "Ad",
          value = name.value,
          onValueChange = {
            if (nameError.value) {
              // Editing a field that shows an error clears both its own flag and the shared
              // showFieldErrors. Other fields keep their flags, and the next time the caller sets
              // showFieldErrors to true the effect re-validates all four fields.
              showFieldErrors.value = false
              nameError.value = false
            }
            name.value = it
          },
          fontSize = 16.sp,
          modifier = Modifier
            .padding(top = 20.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_name_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = "En az 2 harften oluşmalıdır.",
      isErrorVisible = nameError
    )

    TextFieldWithError(
      textfield = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { phoneFocusRequester.requestFocus() }
        )
        NoPaddingTextField(hint = "Soyad",
          value = surname.value,
          onValueChange = {
            if (surnameError.value) {
              showFieldErrors.value = false
              surnameError.value = false
            }
            surname.value = it
          },
          fontSize = 16.sp,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(surnameFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_surname_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = "En az 2 harften oluşmalıdır.",
      isErrorVisible = surnameError
    )

    // Raw text typed into the phone field, kept local to this composable; the caller sees only
    // what the transformation writes into phone. It is lost when this composable leaves
    // composition.
    val phoneNumber = remember { mutableStateOf("") }

    TextFieldWithError(
      textfield = {

        // Define keyboard options including Phone keyboard type
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Phone,
          imeAction = ImeAction.Done,
        )

        val keyboardActions = KeyboardActions(
          onDone = { identityNumberFocusRequester.requestFocus() }
        )

        val visualTransformation = PhoneVisualTransformation("+90-###-#######") {
          phone.value = it
        }

        NoPaddingTextField(
          hint = "Cep Telefonu Numaranız",
          value = phoneNumber.value,
          onValueChange = {
            if (it.length < 11) {
              if (phoneError.value) {
                showFieldErrors.value = false
                phoneError.value = false
              }
              phoneNumber.value = it
            }
          },
          fontSize = 16.sp,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(phoneFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_phone_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          visualTransformation = visualTransformation
        )
      },
      errorText = "Eksik numara girdiniz.",
      isErrorVisible = phoneError
    )

    TextFieldWithError(
      textfield = {
        val keyboardOptions = KeyboardOptions.Default.copy(
          keyboardType = KeyboardType.Number,
          imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
          onDone = { this@with?.hideSoftwareKeyboard() }
        )
        NoPaddingTextField(hint = "TC Kimlik No",
          value = identityNumber.value,
          onValueChange = {
            if (it.length < 12) {
              if (identityNumberError.value) {
                showFieldErrors.value = false
                identityNumberError.value = false
              }
              identityNumber.value = it
            }
          },
          fontSize = 16.sp,
          modifier = Modifier
            .padding(top = 20.dp)
            .focusRequester(identityNumberFocusRequester)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content_id_number_field"),
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions
        )
      },
      errorText = identityNumber.value.validateIdentityNumber().orEmpty(),
      isErrorVisible = identityNumberError
    )
  }
}
