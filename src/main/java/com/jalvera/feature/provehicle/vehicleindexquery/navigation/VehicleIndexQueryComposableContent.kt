package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.vehicleindexquery.VehicleIndexQueryScreen

class VehicleIndexQueryComposableContent(
    private val onClose: () -> Unit,
    private val content: @Composable () -> Unit
) {

    /**
     * The back stack entry is accepted but not read; the screen gets only the close callback and
     * content.
     */
    @Composable
    fun renderScreen(
        backStackEntry: NavBackStackEntry
    ) {
        VehicleIndexQueryScreen(
            onClose = onClose,
            content = content
        )
    }

}
