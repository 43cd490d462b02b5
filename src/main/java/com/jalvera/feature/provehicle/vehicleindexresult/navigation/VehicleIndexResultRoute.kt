/*
 * Singleton route object that passes the key vehicleIndexResult to NavigationRoute.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleIndexResultRoute : NavigationRoute("vehicleIndexResult")
