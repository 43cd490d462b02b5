/*
 * Renders a bordered card listing installment options, with one row per entry of the model's
 * installment list and dividers between rows. Each row shows a radio button labelled with the
 * installment count, optional campaign texts and the formatted total. Selection is not held here.
 * Each row compares its count with the model's selected item and reports taps through the
 * callback, so the caller must update the selected item before any radio state changes.
 */
package com.jalvera.feature.payment.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.toFormattedPrice
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.paris.model.ParisInstallmentUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentInstallmentUIModel
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The modifier goes to the outer Surface, and the padding is applied before it, so the 16 dp sits
 * outside the border. A null installment list renders an empty card.
 */
@Composable
fun InstallmentComponent(
    modifier: Modifier = Modifier,
    data: ParisPaymentInstallmentUIModel,
    onSelectedInstallment: (ParisInstallmentUIModel) -> Unit,
) {
    Surface(
        modifier = modifier
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        color = SColor.Jalvera.Light.Surface.surface(),
        border = BorderStroke(1.dp, SColor.Jalvera.Light.Surface.border()),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry is cast to the Paris installment type before it is passed on, and every
            // row receives the same selected item and callback.
            data.installments?.forEachIndexed { index, installment ->
                InstallmentItem(
                    item = installment as ParisInstallmentUIModel,
                    selectedItem = data.selectedItem,
                    onSelectedInstallment = onSelectedInstallment
                )
                // Dividers go only between rows. For three installments, indexes 0 and 1 get one
                // and index 2 does not.
                if (index != data.installments.lastIndex) {
                    SDivider(
                        SHorizontalDividerData(
                            color = SColor.Jalvera.Light.Surface.divider()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Each child that is present takes weight 1f, so the row width is split evenly among two to four
 * slots, depending on which campaign flags are set.
 */
@Composable
fun InstallmentItem(
    modifier: Modifier = Modifier,
    item: ParisInstallmentUIModel,
    selectedItem: ParisInstallmentUIModel?,
    onSelectedInstallment: (ParisInstallmentUIModel) -> Unit
) {
    // The remembered interaction source with indication = null makes the whole row tappable
    // without a ripple. Tapping the row or the radio button invokes the same callback with this
    // item.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = {
                onSelectedInstallment.invoke(item)
            })
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The radio is checked when the counts match, not by object identity, so any item with the
        // selected item's count shows as selected. An item with a null count is labelled as if its
        // count were 1.
        SRadioButton(
            SRadioData(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                selected = item.count == selectedItem?.count,
                onSelected = {
                    onSelectedInstallment.invoke(item)
                },
                label = SLabelData(
                    text = getLabel(item.count ?: 1)
                )
            )
        )
        // Campaign texts appear only when their flag is exactly true, so a null flag hides them. A
        // null description shows as empty text.
        if (item.hasInstallmentCampaign == true) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp),
                text = item.installmentCampaignDescription.orEmpty(),
                style = STypography.Surface.bodyMedium(),
                textAlign = TextAlign.Center,
                color = SColor.ParamGuvende.Light.Primary.color()
            )
        }
        if (item.hasDiscountCampaign == true) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp),
                text = item.discountCampaignDescription.orEmpty(),
                style = STypography.Surface.bodyMedium(),
                textAlign = TextAlign.Center,
                color = SColor.Primitive.color()
            )
        }
        // The total shows as empty text when either the price info or its total amount is missing.
        Text(
            modifier = Modifier
                .weight(1f),
            text = item.calculatedPriceInfo?.totalAmount?.toFormattedPrice().orEmpty(),
            style = STypography.Surface.bodyLarge(),
            textAlign = TextAlign.End,
            color = SColor.Jalvera.Light.Emphasis.emphasis()
        )
    }
}

/**
 * Count 1 uses a resource without arguments. Any other count, including 0 or a negative number, is
 * passed as the format argument, so 3 yields that resource formatted with 3.
 */
@Composable
fun getLabel(count: Int) = when (count) {
    1 -> stringResource(id = R.string.payment_string56)
    else -> stringResource(id = R.string.payment_string54, count)
}
