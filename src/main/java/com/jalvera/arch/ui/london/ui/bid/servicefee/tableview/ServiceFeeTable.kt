/*
 * Draws a two-column service fee table: a header row, one row per fee band, and an optional note
 * below it. ServiceFeeTable turns a ServiceFeeItem into a range label and a fee column. When a
 * discounted amount is present, the fee column shows the struck-through original next to the bold
 * discounted price; otherwise it shows one bold amount. The header and the rows share a 48dp
 * height, a 1dp divider and two weight(1f) columns, so their columns line up. TableCell and
 * HeaderTableCell only center text inside the width their weighted modifier gives them.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.tableview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeInfoItem
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeItem
import com.jalvera.arch.util.extension.toFormattedPrice
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.theme.tableHeaderTextColor
import com.jalvera.common.components.theme.tableRowBackgroundColor
import com.ixterio.theme.SColor

@Composable
fun HeaderTableCell(content: String, modifier: Modifier = Modifier) {
    // wrapContentWidth centers the text inside whatever width the caller's modifier assigns, which
    // here is always a weight share of a Row.
    Box(modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
        Text(
            text = content,
            color = tableHeaderTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TableCell(
    content: String?,
    modifier: Modifier = Modifier,
    lineThrough: TextDecoration,
    fontWeight: FontWeight
) {
    // Every call in this file passes a built string template, so content is never null when the !!
    // below runs.
    Box(modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
        Text(
            text = content!!,
            textDecoration = lineThrough,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ServiceFeeTable(data: ServiceFeeItem, isWhiteBackground: Boolean) {
    // isWhiteBackground lets the caller pick, per row, between plain white and the theme row
    // colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(if (isWhiteBackground) SColor.Global.white() else tableRowBackgroundColor()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // "<min> TL - <max> TL", or "<min> TL ve üzeri" when the formatted max is "0"
        val minText = data.minValue?.toFormattedPrice() ?: "0"
        // A null maxValue counts as "0", so a band with no upper bound gets the " ve üzeri" suffix.
        val maxText = data.maxValue?.toFormattedPrice() ?: "0"
        // If minValue formats as "500" and maxValue is null, the label is "500 TL ve üzeri"; if
        // maxValue formats as "1000", the label is "500 TL - 1000 TL".
        val rangeSuffix = if (maxText == "0") " ve üzeri" else " - $maxText TL"
        val rangeContent = "$minText TL$rangeSuffix"
        TableCell(
            content = rangeContent,
            modifier = Modifier.weight(1f),
            lineThrough = TextDecoration.None,
            fontWeight = FontWeight.Normal
        )

        // fillMaxHeight stretches the 1dp divider to the full 48dp row, matching the divider in
        // ServiceFeeTableHeader.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = colorResource(R.color.service_fee_table_divider)
        )

        // This inner Row takes the second weighted half of the outer row; each TableCell inside
        // gets weight 1f, so two amounts split that half evenly and a single amount fills it.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val nonDiscountedAmount = data.amount
            val discountedAmount = data.discountedAmount

            // A non-null discount selects the two-cell layout; a null discount falls through to
            // the run block below.
            discountedAmount?.let {
                // Inside this lambda `it` is nonDiscountedAmount, not the discount; if amount is
                // null, only the bold discounted cell is shown.
                nonDiscountedAmount?.let { TableCell(
                    content = "${it.toFormattedPrice()} TL",
                    modifier = Modifier.weight(1f),
                    lineThrough = TextDecoration.LineThrough,
                    fontWeight = FontWeight.Normal
                ) }
                // discountedAmount is a local val, so it is smart-cast to non-null inside the
                // enclosing let.
                TableCell(
                    content = "${discountedAmount.toFormattedPrice()} TL",
                    modifier = Modifier.weight(1f),
                    lineThrough = TextDecoration.None,
                    fontWeight = FontWeight.Bold
                )
            } ?: run {
                // With both amounts null, neither branch emits a cell and the fee column stays
                // empty.
                nonDiscountedAmount?.let { TableCell(
                    content = "${it.toFormattedPrice()} TL",
                    modifier = Modifier.weight(1f),
                    lineThrough = TextDecoration.None,
                    fontWeight = FontWeight.Bold
                ) }
            }
        }
    }
}

@Composable
fun ServiceFeeTableHeader(hasNullDiscountedAmount: Boolean?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color(0xFFF2F2F2)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        HeaderTableCell(
            content = stringResource(R.string.service_fee_table_range_header),
            modifier = Modifier.weight(1f)
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = colorResource(R.color.service_fee_table_divider)
        )
        HeaderTableCell(
            content = if (hasNullDiscountedAmount == true) {
                stringResource(R.string.service_fee_table_fee_header)
            } else {
                stringResource(R.string.service_fee_table_discounted_fee_header)
            },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun TableBottomText(item: ServiceFeeInfoItem) {
    // A null messageText renders nothing. The padding leaves the bottom edge at zero.
    item.messageText?.let {
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            text = it,
            color = secondaryTextColor(),
            fontSize = 12.sp
        )
    }
}
