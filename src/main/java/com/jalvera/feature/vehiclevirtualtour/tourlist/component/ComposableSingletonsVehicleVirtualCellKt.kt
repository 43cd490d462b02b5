/*
 * Holds one shared composable lambda that draws a fixed drawable image with a null content
 * description, so accessibility services skip it.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvera.feature.vehiclevirtualtour.R

internal object ComposableSingletonsVehicleVirtualCellKt {
    val cellImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.vehicle_virtual_tour_drawable_b),
            contentDescription = null
        )
    }
}
