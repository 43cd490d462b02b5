/*
 * Renders one centered row on a white background that pairs an optional drawable icon with a line
 * of text, both read from a VehicleInformationData.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleinformation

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
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor6
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleInformation(data: VehicleInformationData) {
    // The background comes before the padding, so the white fill also covers the 20dp gutter on
    // every side, and fillMaxSize makes the row take all the space its parent allows.
    Row(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(
                horizontal = 20.dp,
                vertical = 20.dp
            )
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon id no image is drawn, and the text sits alone in the centered row,
        // still keeping its 16dp start padding.
        data.carIcon?.let { icon ->
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
            )
        }
        // A null information string renders as empty text rather than dropping the Text.
        Text(
            text = data.information ?: "",
            modifier = Modifier.padding(start = 16.dp),
            style = STypography.Surface.body.copy(color = getPaletteColor6())
        )
    }
}
