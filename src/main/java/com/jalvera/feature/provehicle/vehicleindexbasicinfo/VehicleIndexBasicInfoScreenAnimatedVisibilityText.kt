/*
 * Holds a composable lambda with an AnimatedVisibilityScope receiver that shows one full-width
 * line of resource text in the primitive theme text color at 14 sp, with 5 dp of space above it.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor
import com.jalvera.feature.provehicle.R

object VehicleIndexBasicInfoScreenAnimatedVisibilityText {

    /**
     * The receiver type means the lambda can only be passed where an AnimatedVisibilityScope is
     * supplied, such as AnimatedVisibility content, and it reads the string on each composition.
     */
    val RenderAnimatedVisibilityTextLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            val string = stringResource(
                R.string.vehicle_index_basic_info_animated_text
            )
            val textColor = SColor.Primitive.textColor
            Text(
                text = string,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                color = textColor,
                fontSize = 14.sp
            )
        }
}
