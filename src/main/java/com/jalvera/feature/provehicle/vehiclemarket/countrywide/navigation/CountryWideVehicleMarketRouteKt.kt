package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jalvera.core.ui.composable

/**
 * Registers the country-wide vehicle market for [CountryWideVehicleMarketArg]; the screen's back
 * calls [onOpenUrl].
 */
fun NavGraphBuilder.countryWideVehicleMarketScreen(
    navController: NavController,
    onOpenUrl: () -> Unit,
) = composable<CountryWideVehicleMarketArg>(navController) { entry ->
    CountryWideVehicleMarketRouteContent(onOpenUrl).content(this, entry)
}
