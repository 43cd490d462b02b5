/*
 * Renders a service-fee table in Compose. A grey header row shows two localized column titles,
 * ServiceFeeTable draws one fee row per call, and TableBottomText shows an optional footnote. The
 * header and rows use the same 48dp height, equal 1f weights and a 1dp divider, so their two
 * columns line up. Every price shown goes through Double.formatPrice, which drops the fraction and
 * turns grouping commas into dots.
 */
package com.jalvera.feature.london.ui.servicefee.tableview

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeInfoItemDomainModel
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeItemDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.theme.mediumLightGray
import com.ixterio.theme.SColor
import java.text.NumberFormat
import java.util.Locale

/**
 * Centers bold 14sp text in palette colour 15 inside the box. The caller's modifier carries the
 * weight that sizes the column.
 */
@Composable
fun HeaderTableCell(
    content: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally)
    ) {
        Text(
            text = content,
            color = paletteColor15,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ServiceFeeTable(data: ServiceFeeItemDomainModel, isOdd: Boolean) {
    // A null bound shows as "0", and for the upper bound "0" is what marks the range as
    // open-ended.
    val startPrice = data.minValue?.formatPrice() ?: "0"
    val endPrice = data.maxValue?.formatPrice() ?: "0"
    // Example: min 1000.0 and max 2000.0 give "1.000 TL - 2.000 TL"; with max null the result is
    // "1.000 TL ve üzeri". A max below 1, such as 0.5, also formats to "0" and so reads as
    // open-ended.
    val priceRange = "$startPrice TL" + if (endPrice == "0") " ve üzeri" else " - $endPrice TL"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(if (isOdd) SColor.Global.white else SColor.Global.Helper.helper),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Price Range
        TableCell(
            content = priceRange,
            modifier = Modifier.weight(1f),
            lineThrough = TextDecoration.None,
            fontWeight = FontWeight.Normal
        )

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = mediumLightGray
        )

        // This inner row shares the fee column between one or two cells. Each cell has weight 1f,
        // so a lone cell fills the column and two cells split it evenly.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val discountedAmount = data.discountedAmount
            when (discountedAmount) {
                // With no discount, only the amount is shown, in bold. If the amount is also null,
                // the fee column stays empty.
                null -> data.amount?.let {
                    TableCell(
                        content = it.formatPrice() + " TL",
                        modifier = Modifier.weight(1f),
                        lineThrough = TextDecoration.None,
                        fontWeight = FontWeight.Bold
                    )
                }

                else -> {
                    // When a discount exists, the original amount is struck through in normal
                    // weight and sits to the left of the bold discounted price.
                    data.amount?.let {
                        TableCell(
                            content = it.formatPrice() + " TL",
                            modifier = Modifier.weight(1f),
                            lineThrough = TextDecoration.LineThrough,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    // The discounted price is drawn even when the original amount is null.
                    TableCell(
                        content = discountedAmount.formatPrice() + " TL",
                        modifier = Modifier.weight(1f),
                        lineThrough = TextDecoration.None,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun ServiceFeeTableHeader(isContinuousPayment: Boolean?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color(0xFFF2F2F2)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Price Range
        HeaderTableCell(
            content = stringResource(id = R.string.Q0), modifier = Modifier.weight(1f)
        )

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = mediumLightGray
        )

        // Only true selects S0; false and null both show R0.
        HeaderTableCell(
            content = if (isContinuousPayment == true) stringResource(R.string.S0) else stringResource(
                R.string.R0
            ),
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun TableBottomText(item: ServiceFeeInfoItemDomainModel) {
    // A null message draws nothing. Otherwise the 12sp text is padded on the start, top and end,
    // but not the bottom.
    item.messageText?.let {
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            text = it,
            color = paletteColor11,
            fontSize = 12.sp
        )
    }
}

/**
 * Used for body cells. The lineThrough parameter sets the text decoration, so a plain cell passes
 * TextDecoration.None.
 */
@Composable
fun TableCell(
    content: String?,
    modifier: Modifier = Modifier,
    lineThrough: TextDecoration,
    fontWeight: FontWeight
) {
    Box(
        modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally)
    ) {
        Text(
            text = content!!,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            textDecoration = lineThrough,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * toInt truncates toward zero, so 1999.99 becomes 1999, and the fraction-digit settings then have
 * nothing to trim. The number is grouped in the device locale: under US English 1999 formats as
 * "1,999" and the replace turns it into "1.999".
 */
fun Double.formatPrice(): String {
    val price = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }.format(this.toInt())
    return price.replace(",", ".")
}
