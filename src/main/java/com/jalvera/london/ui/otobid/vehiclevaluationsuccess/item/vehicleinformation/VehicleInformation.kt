/*
 * Draws one row holding an optional drawable icon and a line of text, both taken from a
 * VehicleInformationData and centered in the row. The composable keeps no state of its own, so it
 * shows whatever the instance passed in holds.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleinformation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.ui.theme.blueDark
import com.ixterio.theme.SColor

/**
 * It reads only the two fields of data, so the caller changes what is shown by passing a new
 * instance.
 */
@Composable
fun VehicleInformation(
    data: VehicleInformationData
) {
    // Background comes before padding, so the 20 dp inset on every side is filled with the
    // background color; fillMaxSize then takes all the space the parent allows.
    Row(
        modifier = Modifier
            .background(SColor.Global.background)
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null carIcon draws no icon.
        data.carIcon?.let { icon ->
            Image(
                painter = painterResource(id = icon),
                contentDescription = ""
            )
        }
        // A null information renders as an empty string, and the 16 dp start padding is kept even
        // when no icon is drawn.
        Text(
            text = data.information ?: "",
            modifier = Modifier
                .padding(start = 16.dp),
            style = TextStyle(
                color = blueDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
