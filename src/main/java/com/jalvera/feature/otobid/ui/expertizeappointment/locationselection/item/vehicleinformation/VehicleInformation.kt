/*
 * Renders a white, padded, full-width row that summarizes a vehicle. An optional icon sits on the
 * left, and beside it a column shows the name and a minimum-price line. All values come from one
 * VehicleInformationData, and any null text field is shown as empty text rather than hiding its
 * line.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor19
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleInformation(
    data: VehicleInformationData
) {
    Row(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is drawn only when a resource id is present. Color.Unspecified keeps the
        // drawable's own colors instead of tinting it, and the icon is centered vertically even
        // though the row aligns children to Top.
        data.vehicleIcon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name still renders an empty Text, so the line keeps its height in the column.
            Text(
                text = data.vehicleName ?: "",
                style = STypography.Surface.body.copy(color = paletteColor11)
            )

            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = paletteColor19,
                        )
                    ) {
                        // The label span is drawn in paletteColor19, and a null label appends
                        // nothing.
                        append(data.auctionMinimumPriceText ?: "")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = SColor.Primitive.textPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The leading space always separates the bold value from the label, so
                        // label "Min" and price "100" read "Min 100". A null price leaves only a
                        // trailing space after the label.
                        append(" ${data.auctionMinimumPrice ?: ""}")
                    }
                },
                modifier = Modifier
                    .padding(top = 4.dp),
                style = STypography.Surface.title.copy(color = paletteColor19)

            )
        }
    }
}
