/*
 * Builds the composable content for the city-wide vehicle market destination. It passes the screen
 * the city stored under "selected_city" in the back stack entry's saved state, and forwards both
 * callbacks to the screen.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.CityWideVehicleMarketScreen

internal fun cityWideVehicleMarketContent(
    onCitySelected: (CitiesItemUIModel?) -> Unit,
    onClose: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val selectedCity =
        backStackEntry.savedStateHandle.getStateFlow<CitiesItemUIModel?>("selected_city", null)
            .collectAsStateWithLifecycle()
    CityWideVehicleMarketScreen(
        selectedCity = selectedCity.value,
        onNavigateToCities = onCitySelected,
        onBack = onClose
    )
}
