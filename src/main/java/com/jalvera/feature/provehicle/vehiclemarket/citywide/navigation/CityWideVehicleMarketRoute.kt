/*
 * Singleton route object that passes the key cityWideVehicleMarket to NavigationRoute.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CityWideVehicleMarketRoute : NavigationRoute("cityWideVehicleMarket")
