/*
 * Holds a receiver-less composable lambda that draws the basic-info title in white, bold, at 20
 * sp.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R

object VehicleIndexBasicInfoScreenTitleText {

    /**
     * With no receiver it fits any plain composable slot, and it sets only a 20 dp start inset, so
     * spacing above, below and at the end comes from the caller.
     */
    val RenderTitleTextLambda: @Composable () -> Unit = {
        val stringResource = stringResource(
            R.string.vehicle_index_basic_info_title
        )
        Text(
            stringResource,
            modifier = Modifier.padding(start = 20.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
