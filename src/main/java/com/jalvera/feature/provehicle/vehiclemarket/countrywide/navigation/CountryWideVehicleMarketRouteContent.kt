/*
 * Holds the back callback so the navigation graph can render the country-wide market screen, and
 * content ignores its animation scope and back stack entry, passing only onBack through.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.CountryWideVehicleMarketScreen

/**
 * Renders the country-wide vehicle market screen for the navigation destination.
 */
internal class CountryWideVehicleMarketRouteContent(
    private val onBack: () -> Unit
) {
    @Composable
    fun content(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        CountryWideVehicleMarketScreen(
            onBack = onBack,
        )
    }
}
