/*
 * Draws a full-width row on the surface colour: an optional vehicle icon sits beside a column with
 * the vehicle name in bold and a minimum-price line below it. Each nullable text in
 * VehicleInformationData falls back to an empty string, so a missing value leaves a blank rather
 * than the word "null".
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

/**
 * The row takes only data and no callbacks, so it has no click handling and only displays what it
 * is given.
 */
@Composable
fun VehicleInformation(data: VehicleInformationData) {
    Row(
        modifier = Modifier
            .background(SColor.Global.surface)
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null vehicleIcon draws no icon.
        data.vehicleIcon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
        }

        // The 16dp start padding sets the text apart from the icon; with no icon, the text still
        // starts 16dp inside the row's own 20dp padding.
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name yields an empty Text that still takes its line height, so the price line
            // below stays in place.
            val vehicleNameVal: String = data.vehicleName ?: ""
            Text(
                text = vehicleNameVal, style = TextStyle(
                    color = primaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // Two span styles split the price line: the label in gray, and the amount in the
            // highlight colour and bold.
            val auctionMinimumPriceTextVal: SpanStyle = SpanStyle(color = gray)
            val auctionMinimumPriceVal: SpanStyle = SpanStyle(
                color = SColor.Primitive.highlight,
                fontWeight = FontWeight.Bold
            )
            // Both spans set their own colour, so the gray in this TextStyle only matters where no
            // span applies, while its 14sp size covers the whole line.
            Text(
                text = buildAnnotatedString {
                    withStyle(auctionMinimumPriceTextVal) {
                        append(data.auctionMinimumPriceText ?: "")
                    }
                    withStyle(auctionMinimumPriceVal) {
                        // The leading space is appended even when the price is null, so label
                        // "Min" with a null price renders as "Min " with a trailing space.
                        append(" ${data.auctionMinimumPrice ?: ""}")
                    }
                }, modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
