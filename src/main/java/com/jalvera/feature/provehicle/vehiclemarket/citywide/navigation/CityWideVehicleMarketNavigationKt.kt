/*
 * Registers the city-wide vehicle market destination in a navigation graph under the caller's
 * route, with a single argument named "arg".
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

fun NavGraphBuilder.cityWideVehicleMarketScreen(
    navController: NavController,
    route: String,
    onCitySelected: (CitiesItemUIModel?) -> Unit,
    onClose: () -> Unit,
) {
    // The name "arg" must match the intent extra key that the configurer reads for its default
    // value.
    composable(
        route = route,
        arguments = listOf(navArgument("arg", CityWideVehicleMarketNavArgConfigurer(navController))),
        content = cityWideVehicleMarketContent(onCitySelected, onClose),
    )
}
