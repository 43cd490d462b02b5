/*
 * Provides a RowScope composable lambda that draws the basic-info button label in white, medium
 * weight, at 14 sp.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R

object VehicleIndexBasicInfoScreenButtonText {

   /**
    * It sets no modifier, so the enclosing row alone decides the label's size and position.
    */
   val RenderButtonTextLambda: @Composable RowScope.() -> Unit = {
        val stringResource = androidx.compose.ui.res.stringResource(
            R.string.vehicle_index_basic_info_button_text
        )
        Text(
            stringResource,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

    }

}
