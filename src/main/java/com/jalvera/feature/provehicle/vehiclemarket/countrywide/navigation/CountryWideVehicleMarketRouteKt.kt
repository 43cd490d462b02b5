package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern

/**
 * Registers the country-wide vehicle market under [CountryWideVehicleMarketRoute]'s start pattern,
 * its "arg" taken from the hosting activity's intent; the screen's back calls [onOpenUrl].
 */
fun NavGraphBuilder.countryWideVehicleMarketScreen(
    navController: NavController,
    onOpenUrl: () -> Unit,
) = composable(
    route = CountryWideVehicleMarketRoute.toRoutePattern(),
    arguments = listOf(navArgument("arg", CountryWideVehicleMarketArgNavArgumentConfig().also { it.navController = navController })),
) { entry ->
    CountryWideVehicleMarketRouteContent(onOpenUrl).content(this, entry)
}
