package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.buyer.detail.BuyerReceiptDomainModel

/**
 * One receipt line: the item name on the left and the price group on the right, pushed apart by
 * SpaceBetween.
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
            // The struck-through price shows only when actualPrice is non-null, non-empty and
            // differs from price; with no actualPrice, or one equal to price, only price is drawn.
            if (model.actualPrice.isNullOrEmpty().not() &&
                model.actualPrice != model.price
            ) {
                // Width at IntrinsicSize.Max sizes the box to its text, so the divider's
                // fillMaxWidth spans exactly the text and draws a strike-through line rather than
                // stretching across the row.
                Box(
                    modifier =
                    Modifier
                        .wrapContentHeight()
                        .width(IntrinsicSize.Max)
                        .padding(end = 6.dp)
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_box")
                ) {
                    // Declared before the text so it is drawn first; centring both at one point
                    // puts the 1 dp line through the middle of the glyphs.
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
            // Drawn always, even when price is null, and sits to the right of any struck-through
            // actualPrice.
            Text(
                modifier = Modifier.withTestTag("delivery_recipients_sheet_delivery_confirmation_content_payment_content_receipt_item_text"),
                text = model.price.orEmpty(),
                color = paletteColor11,
                fontSize = 14.sp
            )
        }
    }
}
