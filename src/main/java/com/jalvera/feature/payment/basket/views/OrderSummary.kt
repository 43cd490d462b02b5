/*
 * Renders an order summary: a highlighted heading above a white, full-width column that stacks the
 * basket item, any order info rows, any campaign entries and a closing info message. The
 * composable keeps no state of its own and only passes its callbacks down. Quantity changes go to
 * the basket view, and every info row shares the same info-icon handler.
 */
package com.jalvera.feature.payment.basket.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.CampaignInfoView
import com.jalvera.feature.payment.components.models.OrderSummaryUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.theme.SColor

@Composable
internal fun OrderSummary(
    model: OrderSummaryUIModel,
    onQuantityChange: (quantity: Int) -> Unit,
    onClickInfoIcon: () -> Unit,
) {
    Column {

        // The heading sits outside the white column, so it is drawn on whatever background the
        // parent provides.
        sLabel(
            data = SLabelData(
                text = stringResource(R.string.paymentString130),
                labelStyle = LabelStyle.Highlighted(primaryColor = SColor.Jalvera.Light.Emphasis.highlightText),
                labelSize = LabelSize.Small,
            ).apply {
                // The modifier is assigned after the label data is built; the two padding calls
                // give 16dp on each side, 16dp above and 8dp below.
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 8.dp)
            },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.white),
        ) {
            // Quantity edits are forwarded unchanged, so the caller must supply an updated
            // model.basketItem for a new quantity to appear.
            BasketSummaryView(model.basketItem, onQuantityChange = onQuantityChange)

            // A null list draws no rows; each row gets the same onClickInfoIcon, so the handler is
            // not told which row was tapped.
            model.orderInfoRow?.forEach { rowModel ->
                OrderInfoRowView(rowModel, onClickInfoIcon = onClickInfoIcon)
            }

            // This wrapper is composed even when campaingInfos is null or empty, so its 8dp top
            // gap remains.
            Column(modifier = Modifier.padding(top = 8.dp)) {
                model.campaingInfos?.forEach { campaignInfoAnyDiscount ->
                    CampaignInfoView(
                        model = campaignInfoAnyDiscount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }

            // The label is composed even when infoMessage is null, so its 4dp top and 12dp bottom
            // padding still end the column.
            sLabel(
                data = SLabelData(
                    text = model.infoMessage.orEmpty(),
                    labelStyle = LabelStyle.Default(primaryColor = SColor.Jalvera.Light.Emphasis.secondaryText),
                    labelSize = LabelSize.Small,
                ).apply {
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    )
                },
            )
        }
    }
}
