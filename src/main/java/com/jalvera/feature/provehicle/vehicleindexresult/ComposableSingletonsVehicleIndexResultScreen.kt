/*
 * Holds composable lambdas for the vehicle index result screen: two lazy-list item lambdas that
 * emit no content, and a close icon.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalvera.common.components.R

object ComposableSingletonsVehicleIndexResultScreen {

    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
    }

    val anotherEmptyItemContent: @Composable LazyItemScope.() -> Unit = {
    }

    /**
     * Draws the drawable tinted white, with a fixed literal string as its content description
     * rather than a string resource.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.Z),
            contentDescription = "vehicle_index_result_screen_close_icon",
            tint = Color.White
        )
    }
}
