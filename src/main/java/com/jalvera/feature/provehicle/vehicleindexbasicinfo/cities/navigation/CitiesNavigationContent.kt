/*
 * Renders the cities screen for a back stack entry and sends the city picked there back to the
 * previous destination. navController and onBack must be assigned before renderContent runs.
 * Picking a city stores it in the previous entry's saved state under "selected_city" and then pops
 * this screen.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.CitiesScreen
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

internal class CitiesNavigationContent {
    lateinit var navController: NavController
    lateinit var onBack: () -> Unit

    @Composable
    fun AnimatedContentScope.renderContent(navBackStacKEntry: NavBackStackEntry) {
        val onCitySelected: (CitiesItemUIModel) -> Unit =
            remember(navController) { { city -> navController.popWithSelection(city) } }

        CitiesScreen(
            onSelectedCity = onCitySelected,
            onBack = onBack,
        )
    }

    companion object {
        // Hands the chosen city to the previous screen and returns to it
        fun NavController.popWithSelection(city: CitiesItemUIModel) {
            // With no previous entry the city is not stored anywhere, but the pop still happens.
            previousBackStackEntry?.savedStateHandle?.set("selected_city", city)
            popBackStack()
        }
    }
}
