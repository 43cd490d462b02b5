/*
 * Renders the payment screen's bottom footer: a price breakdown that can collapse, sitting above
 * an always-visible total row and a complete-payment button. Both parts share one
 * MutableState<Boolean> expanded flag, which the total text and the arrow icon toggle. Amounts
 * come from the view model's uiState and show as blank when missing. The button clears focus,
 * hides the keyboard and runs completePayment. That step reads the current payment-choice snapshot
 * and then buys with the saved card, buys with a new card once its fields pass validation, or asks
 * the caller to scroll to the card or agreement section. Each validation helper returns a
 * localized message or null, and collected errors go back through updateCardFormFields.
 */
package com.jalvera.feature.payment.payment.paris.content

import android.app.Activity
import android.content.Context
import android.widget.CheckBox
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.extensions.digitsOnly
import com.jalvera.common.extensions.formatAmount
import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle
import com.jalvera.feature.payment.R
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentStateType
import com.jalvera.feature.payment.payment.paris.model.ScrollFocusType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Stacks the breakdown, which shows only while expanded is true, over PaymentFooter, which is
 * always shown; the caller owns expanded, so both halves and any other reader stay in sync.
 */
@Composable
fun AnimatedContentUI(
    expanded: MutableState<Boolean>,
    modifier: Modifier,
    viewModel: ParisPaymentViewModel,
    scrollFocusListener: (ScrollFocusType) -> Unit
) {
    // Collected with lifecycle awareness, so every uiState emission recomposes the breakdown and
    // the total together.
    val uiModel by viewModel.uiState.collectAsStateWithLifecycle()
    // Captured during composition because the click lambda runs outside it; onCompleteClick later
    // casts this context to Activity.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // Keyed on the Boolean, so a change in expanded animates between the breakdown and an
        // empty slot; the false branch emits nothing.
        AnimatedContent(
            targetState = expanded.value,
            modifier = modifier.fillMaxWidth(),
            label = "AnimationContent"
        ) { state ->
            if (state) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        .background(SColor.Global.white),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BottomSheetDragHandle()
                    sLabel(
                        data = SLabelData(
                            text = stringResource(R.string.paymentString52),
                            labelStyle = LabelStyle.Highlighted(primaryColor = SColor.Jalvera.Light.Emphasis.color),
                            labelSize = LabelSize.Large,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                    )
                    SDivider(
                        data = SHorizontalDividerData(
                            color = SColor.Jalvera.Light.Surface.color
                        )
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // The quantity is passed into the localized format string as it is, even
                        // when basketUIModel or orderSummary is null.
                        Text(
                            text = String.format(
                                stringResource(R.string.paymentString47),
                                uiModel.basketUIModel?.orderSummary?.quantity
                            ),
                            modifier = Modifier.weight(1F),
                            color = SColor.Jalvera.Light.Emphasis.color,
                            style = STypography.Surface.body
                        )
                        // A missing product amount shows as an empty string rather than a zero.
                        Text(
                            text = uiModel.basketUIModel?.orderSummary?.productAmount?.formatAmount()
                                ?: "",
                            color = SColor.Jalvera.Light.Emphasis.color,
                            style = STypography.Surface.body
                        )
                    }
                    SDivider(
                        data = SHorizontalDividerData(modifier = Modifier.padding(start = 16.dp),
                            color = SColor.Jalvera.Light.Surface.color
                        )
                    )

                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.paymentString50),
                            modifier = Modifier.weight(1F),
                            color = SColor.Jalvera.Light.Emphasis.color,
                            style = STypography.Surface.body
                        )
                        Text(
                            text = uiModel.calculatedPriceInfo?.serviceFee?.formatAmount()
                                ?: "",
                            color = SColor.Jalvera.Light.Emphasis.color,
                            style = STypography.Surface.body
                        )
                    }

                    SDivider(
                        data = SHorizontalDividerData(modifier = Modifier.padding(start = 16.dp),
                            color = SColor.Jalvera.Light.Surface.color
                        )
                    )

                    // Each discount row appears only when its flag is exactly true, so a null
                    // calculatedPriceInfo hides it; the order is service fee discount, coupon,
                    // then offer.
                    if (uiModel.calculatedPriceInfo?.hasServiceFeeDiscount == true) {
                        // The description falls back to an empty string while the amount stays
                        // nullable, so FooterCampaign still shows the leading minus sign.
                        FooterCampaign(
                            text = uiModel
                                .calculatedPriceInfo?.serviceFeeDiscountDescription ?: "",
                            amount = uiModel.calculatedPriceInfo
                                ?.serviceFeeDiscount
                        )
                    }

                    if (uiModel
                            .calculatedPriceInfo
                            ?.hasCouponDiscount == true) {
                        FooterCampaign(
                            text = uiModel
                                .calculatedPriceInfo
                                ?.couponDiscountDescription ?: "",
                            amount = uiModel
                                .calculatedPriceInfo
                                ?.couponDiscountAmount
                        )
                    }

                    if (uiModel
                            .basketUIModel?.orderSummary?.hasOffer == true) {
                        // The offer row uses a fixed string resource for its label instead of a
                        // description from the model.
                        FooterCampaign(
                            text = stringResource(id = R.string.paymentString44),
                            amount = uiModel
                                .basketUIModel?.orderSummary?.offerDiscount
                        )
                    }

                    // A null commission counts as 0.0, so the row appears only for a strictly
                    // positive amount; for example 2.5 shows it, and 0.0 or null hides it.
                    if ((uiModel
                            .calculatedPriceInfo
                            ?.bankCommissionAmount ?: 0.0) > 0.0) {
                        // Unlike the rows above, this row is built on the modifier passed into
                        // AnimatedContentUI.
                        Row(modifier = modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(R.string.paymentString41),
                                modifier = Modifier.weight(1F),
                                color = SColor.Jalvera.Light.Emphasis.color,
                                style = STypography.Surface.body
                            )
                            Text(
                                text = uiModel.calculatedPriceInfo?.bankCommissionAmount?.formatAmount()
                                    ?: "", color = SColor.Jalvera.Light.Emphasis.color,
                                style = STypography.Surface.body
                            )
                        }

                        SDivider(
                            data = SHorizontalDividerData(
                                modifier = Modifier.padding(start = 16.dp),
                                color = SColor.Jalvera.Light.Surface.color
                            )
                        )
                    }
                }
            }
        }
        // Sits outside AnimatedContent, so the total and button stay visible whether or not the
        // breakdown is expanded.
        PaymentFooter(
            totalAmount = uiModel.calculatedPriceInfo?.totalAmount,
            expanded = expanded,
            onClick = {
                onCompleteClick(
                    viewModel,
                    focusManager,
                    context,
                    scrollFocusListener
                )
            }
        )
    }
}

/**
 * Runs the button action as a fixed sequence over the view model, focus, keyboard and scroll
 * callback.
 */
private fun onCompleteClick(
    viewModel: ParisPaymentViewModel,
    focusManager: FocusManager,
    context: Context,
    scrollFocusListener: (ScrollFocusType) -> Unit
) {
    // Input focus is cleared in the view model and in Compose, and the keyboard is hidden, before
    // completePayment reads the form state.
    viewModel.clearInputFocus()
    focusManager.clearFocus()
    (context as Activity).hideKeyboard()
    // completePayment may return early after a toast or only request a scroll; the following line
    // runs in every one of those cases.
    completePayment(context, viewModel, scrollFocusListener)
    // Runs after every completePayment outcome, including the early return when no card is chosen.
    viewModel.setPaymentEnabled(true)
}

/**
 * Draws one discount row and its divider, so callers add no separator of their own.
 */
@Composable
private fun FooterCampaign(
    modifier: Modifier = Modifier,
    text: String,
    amount: Double?
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1F),
            color = SColor.ParamGuvende.Light.Primary.color,
            style = STypography.Surface.body
        )
        // The minus prefix is always drawn, so an amount of 12.5 reads as "- " plus its formatted
        // value, and a null amount leaves just "- ".
        Text(
            text = "- ${amount?.formatAmount() ?: ""}",
            color = SColor.ParamGuvende.Light.Primary.color,
            style = STypography.Surface.body
        )
    }

    SDivider(
        data = SHorizontalDividerData(
            modifier = Modifier.padding(start = 16.dp),
            color = SColor.Jalvera.Light.Surface.color
        )
    )
}

/**
 * The total text and the arrow icon both flip the shared expanded flag, and the button only
 * forwards to onClick.
 */
@Composable
fun PaymentFooter(
    totalAmount: Double?,
    expanded: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // Animates the arrow between 0 and 180 degrees, so it points the other way while the breakdown
    // is open.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded.value) 180F else 0F,
        label = ""
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.white)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Toplam tutar",
                modifier = Modifier.weight(1F),
                color = SColor.Jalvera.Light.Emphasis.color,
                style = STypography.Surface.title
            )
            // A null total shows as empty text; tapping it toggles expanded just like the icon
            // does.
            Text(
                text = totalAmount?.formatAmount() ?: "",
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable(interactionSource = remember {
                        // Remembered so the same interaction source survives recomposition; with
                        // indication set to null, the tap shows no ripple.
                        MutableInteractionSource()
                    }, indication = null) { expanded.value = expanded.value.not() },
                color = SColor.Global.color,
                style = STypography.Surface.caption
            )
            Icon(
                painterResource(id = R.drawable.paymentDrawable2),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotationState)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        expanded.value = expanded.value.not()
                    }
            )
        }
        SDivider(
            data = SHorizontalDividerData(
                color = SColor.Jalvera.Light.Surface.color
            )
        )
        // onClick comes from AnimatedContentUI, which routes it to onCompleteClick.
        sButton(
            data = SButtonData(
                text = stringResource(R.string.paymentString2),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                onClick = onClick
            )
        )
    }
}

// region Validations
private fun validateCardHolderName(context: Context, edittext: MasterPassEditText?): String? {
    // String interpolation turns the editable text into a String, and a length under 3 returns the
    // localized error; for example "ab" fails and "abc" passes.
    val string = "${edittext?.editableText}"
    if (string.isEmpty() || string.length < 3) {
        return context.getString(R.string.paymentString28)
    }
    return null
}

/**
 * Accepts lengths from 3 to 20 inclusive, so null, empty, "ab" or a 21-character name return the
 * error.
 */
private fun validateNameLength(context: Context, string: String?): String? {
    if (string.isNullOrEmpty() || string.length < 3 || string.length > 20) {
        return context.getString(R.string.paymentString22)
    }
    return null
}

private fun validateCardNumber(context: Context, cardNumberEdittext: MasterPassEditText?): String? {
    // The text is interpolated into a String, and only the length after digitsOnly() is checked
    // against 16; the check is not a card checksum.
    val number = "${cardNumberEdittext?.editableText}"
    if (number.isEmpty() || number.digitsOnly().length < 16) {
        return context.getString(R.string.paymentString25)
    }
    return null
}

/**
 * Returns the error only for null or empty input, so a string of spaces passes.
 */
private fun validateNotEmpty(context: Context, string: String?): String? {
    if (string.isNullOrEmpty()) {
        return context.getString(R.string.paymentString31)
    }
    return null
}
// endregion

private fun completePayment(
    context: Context,
    model: ParisPaymentViewModel,
    scrollFocusListener: (ScrollFocusType) -> Unit
) {
    // Logs the click with fixed page and action names before any validation, so the event is sent
    // even when the payment does not proceed.
    model.sendDeliveryAndPaymentEdr(
        page = "DeliveryAndPaymentPage",
        action = "CompletePaymentClick"
    )

    // A single snapshot of the payment choice is read, so later flow emissions do not change this
    // run.
    val paymentChoiceViewState = model.paymentChoiceFlow.value
    // The returned Boolean is used below as the agreement state: it gates a saved-card purchase
    // and decides whether a new card reaches the agreement check.
    val isMasterpassAgreement = model.toggleAgreement()
    // In the LISTED state, having neither a saved card nor the other-card option shows a toast and
    // stops, so no purchase or field validation happens.
    if (paymentChoiceViewState.state == PaymentStateType.LISTED
        && paymentChoiceViewState.selectedCardItem == null
        && !paymentChoiceViewState.isOtherCardSelected
    ) {
        Toast.makeText(
            context,
            context.getString(R.string.paymentString19),
            Toast.LENGTH_LONG
        ).show()
        return
    }

    // A selected saved card skips every card field check and depends only on the agreement result.
    if (paymentChoiceViewState.selectedCardItem != null) {
        if (isMasterpassAgreement) {
            model.purchaseSavedCard()
        } else {
            // Without the agreement, no purchase is made, and the caller is asked to scroll to the
            // agreement section.
            scrollFocusListener(ScrollFocusType.AGREEMENT)
        }
    } else {
        val holderError = validateNotEmpty(context, paymentChoiceViewState.userNameEdittextData.text)
        // The edit-text fields are cast to MasterPassEditText before being validated.
        val cardNumberError = validateCardNumber(context, paymentChoiceViewState.cardNumberEdittext as MasterPassEditText)
        // This value comes from validateCardHolderName, so it is an error whenever the field text
        // is shorter than 3 characters.
        val cvvError = validateCardHolderName(context, paymentChoiceViewState.cvvEdittext as MasterPassEditText)

        // Month and year give an error only while their selected text still equals the placeholder
        // label.
        val monthError = getRequiredFieldError(
            context, paymentChoiceViewState.selectedMonthOptionText,
            context.getString(R.string.monthLabel),
            isMonth = true
        )

        val yearError = getRequiredFieldError(
            context, paymentChoiceViewState.selectedYearOptionText,
            context.getString(R.string.yearLabel),
            isMonth = false
        )

        var nameError: String? = null
        // The card name is checked only when the agreement checkbox value is exactly true; null or
        // false leave nameError null.
        if (paymentChoiceViewState.isCheckedMasterpassAgreement == true) {
            nameError = validateNameLength(context, paymentChoiceViewState.cardNameEdittextData.text)
        }

        // Any non-null, non-empty message counts as a failure; a null or empty result counts as a
        // pass.
        val isAnyError = holderError.isNullOrEmpty().not()
                || cardNumberError.isNullOrEmpty().not()
                || cvvError.isNullOrEmpty().not()
                || monthError.isNullOrEmpty().not()
                || yearError.isNullOrEmpty().not()
                || nameError.isNullOrEmpty().not()

        // True when the agreement result is false, in which case the purchase is held back.
        val isValidAggrement = isMasterpassAgreement.not()
        if (isAnyError || isValidAggrement) {
            // Field errors take priority, so a failed card field with a missing agreement scrolls
            // to the card number and not the agreement.
            if (isAnyError) {
                scrollFocusListener(ScrollFocusType.CARD_NUMBER)
            } else {
                scrollFocusListener(ScrollFocusType.AGREEMENT)
            }
            // Every message is sent back, including nulls for fields that passed, so the form can
            // show the current results together.
            model.updateCardFormFields(cardNumberError, holderError, cvvError, monthError, yearError, nameError)
        } else {
            // A new CheckBox carries the agreement choice into purchaseNewCard, and a null
            // checkbox state becomes unchecked.
            val master = CheckBox(context)
            master.isChecked = paymentChoiceViewState.isCheckedMasterpassAgreement ?: false
            model.purchaseNewCard(master)
        }
    }
}

// An error is returned while the selection still shows its placeholder label.
fun getRequiredFieldError(
    context: Context,
    value: String?,
    label: String,
    isMonth: Boolean
): String? {
    // The match is exact, so a null value never equals the label and returns no error; the isMonth
    // flag picks between the month and year message resources.
    return if (value == label) {
        context.getString(
            if (isMonth) R.string.paymentString94 else R.string.paymentString97
        )
    } else {
        null
    }
}
