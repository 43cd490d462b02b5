/*
 * Singleton route object that passes the key countryWideVehicleMarket to NavigationRoute.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CountryWideVehicleMarketRoute : NavigationRoute("countryWideVehicleMarket")
