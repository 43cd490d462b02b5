/*
 * Renders a payment card picker: an optional installment campaign banner, a title block, one row
 * per card with a radio button, and a footer. What is selected comes from the caller's
 * PaymentChoiceUIModel, and tapping an unselected card asks the view model to store it and fetch
 * installment counts for its BIN. Cards are matched to the selection by binNumber alone, so any
 * card sharing the selected card's BIN renders as selected. Installment options appear only under
 * the matching card, and a chosen option is reported back together with that card's BIN.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.CampaignInfoView
import com.jalvera.feature.payment.components.InstallmentComponent
import com.jalvera.feature.payment.components.models.CampaignInfoUIModel
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.CardListItemUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.R as SuiR
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Draws the whole list from the given model and routes every user action to the view model; it
 * keeps no state of its own, so the view stays in step only if the view model publishes a new
 * model after each call.
 */
@Composable
fun CardListContent(
    choiceUIModel: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag is nullable, so comparing with true treats null as false; a missing description
        // yields a banner with an empty title rather than no banner.
        if (choiceUIModel.hasInstallmentCampaign == true) {
            CampaignInfoView(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                model = CampaignInfoUIModel(
                    title = choiceUIModel.installmentCampaignDescription ?: "",
                    titleStyle = STypography.Surface.caption.copy(color = SColor.Jalvera.Light.Emphasis.high),
                    backgroundColor =  SColor.ParamGuvende.Light.Primary.container,
                    borderColor = SColor.Primitive.border,
                    icon = SuiR.drawable.ic_campaign,
                    iconColor = SColor.Global.transparent
                )
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.card_list_title),
                modifier = Modifier,
                color = SColor.Jalvera.Light.Emphasis.high,
                style = STypography.Surface.title
            )
            Text(
                text = stringResource(id = R.string.card_list_subtitle),
                modifier = Modifier.padding(top = 2.dp),
                color = SColor.Jalvera.Light.Emphasis.medium,
                style = STypography.Surface.body
            )
        }

        // Separates the header from the first card; each card then adds its own divider below it.
        SDivider(
            SHorizontalDividerData(
                modifier = Modifier.padding(start = 16.dp),
                color = SColor.Jalvera.Light.Surface.divider
            )
        )
        // A null card list renders no rows, and null entries inside the list are skipped.
        choiceUIModel.cardList?.filterNotNull()?.forEach { item ->
            val selectedCard = choiceUIModel.selectedCardItem
            // The card is stored as selected before its installment count is fetched; the discount
            // flag falls back to false when null, and hasIdentityNumber is passed as false on
            // every call.
            CardListItem(
                data = item,
                selectedItem = selectedCard,

                onSelected = {
                    viewModel.setSelectedCard(it)
                    viewModel.fetchInstallmentCount(
                        binNumber = it.binNumber,
                        hasCardDiscountFlagMP = it.hasDiscountCampaign == true,
                        hasIdentityNumber = false
                    )
                }
            )

            // Installment options are inserted directly under the selected card's row, but their
            // data is read from selectedCardItem rather than from the list item, so they only
            // appear once the selected card carries an installmentUIModel.
            if (item.binNumber == choiceUIModel.selectedCardItem?.binNumber) {
                choiceUIModel.selectedCardItem?.installmentUIModel?.let {
                    InstallmentComponent(data = it, onSelectedInstallment = { selectedInstallmentModel ->
                        viewModel.applySelectedInstallment(selectedInstallmentModel, item.binNumber)
                    })
                }
            }
            // Drawn after each card and after its installment options, so the options sit inside
            // the same divided block as their card.
            SDivider(
                SHorizontalDividerData(
                    modifier = Modifier.padding(start = 16.dp),
                    color = SColor.Jalvera.Light.Surface.divider
                )
            )
        }
        // Footer row with an icon and text, shown even when the card list is empty.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_card_list_footer),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Inside
            )
            Text(
                text = stringResource(id = R.string.card_list_footer),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                color = SColor.Jalvera.Light.Emphasis.medium,
                style = STypography.Surface.caption
            )
        }
    }
}

/**
 * One selectable card row. Both the row and the radio button call onSelected only when this card's
 * BIN differs from the selected one, so tapping the already selected card does not trigger another
 * installment fetch.
 */
@Composable
fun CardListItem(
    data: CardListItemUIModel,
    selectedItem: CardListItemUIModel?,
    onSelected: (data: CardListItemUIModel) -> Unit
) {
    // The click handler has no indication, so a tap shows no ripple; the interaction source is
    // remembered so the same instance survives recomposition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (data.binNumber != selectedItem?.binNumber) {
                        onSelected(data)
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio state is computed from the BIN comparison on each recomposition, not stored,
        // so it follows whatever selectedItem the parent passes in.
        SRadioButton(
            SRadioData(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                selected = data.binNumber == selectedItem?.binNumber,
                onSelected = {
                    if (data.binNumber != selectedItem?.binNumber) {
                        onSelected(data)
                    }
                }
            )
        )

        // The logo is a drawable resource id; when it is null no image is drawn and the text
        // column starts right after the radio button.
        data.logo?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .padding(4.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Inside
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 16.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.name ?: "",
                modifier = Modifier,
                color = SColor.Jalvera.Light.Emphasis.high,
                style = STypography.Surface.subtitle
            )
            // The masked number is grouped for display, for example "123456******7890" becomes
            // "1234 56** **** 7890"; a null value shows as an empty line.
            Text(
                text = (data.maskedPan ?: "").formatCardNumber(),
                modifier = Modifier.padding(top = 4.dp),
                color = SColor.Jalvera.Light.Emphasis.high,
                style = STypography.Surface.body
            )

            // Campaign hints are shown only for cards that are not selected; once a card is
            // selected its hints disappear and the installment options below the row take their
            // place.
            if (data.binNumber != selectedItem?.binNumber) {
                if (data.hasInstallmentCampaign == true) {
                    Text(
                        text = data.installmentCampaignDescription ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = SColor.ParamGuvende.Light.Primary.main,
                        style = STypography.Surface.caption
                    )
                }
                if (data.hasDiscountCampaign == true) {
                    Text(
                        text = data.discountCampaignDescription ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = SColor.Primitive.discount,
                        style = STypography.Surface.caption
                    )
                }
            }
        }
    }
}

/**
 * Splits the string into four-character groups from the start and joins them with single spaces,
 * so a length that is not a multiple of four leaves a short last group ("1234567" becomes "1234
 * 567") and an empty string stays empty.
 */
fun String.formatCardNumber() : String{
    return chunked(4).joinToString(" ")
}
