package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.vehicleindexquery.VehicleIndexQueryScreen

class VehicleIndexQueryComposableContent(
    private val onClose: () -> Unit,
    private val onNavigateResult: (String, String) -> Unit
) {

    /**
     * The back stack entry is accepted but not read; the screen gets only the close callback and
     * the result navigation.
     */
    @Composable
    fun renderScreen(
        backStackEntry: NavBackStackEntry
    ) {
        VehicleIndexQueryScreen(
            onBack = onClose,
            onNavigateResult = onNavigateResult
        )
    }

}
