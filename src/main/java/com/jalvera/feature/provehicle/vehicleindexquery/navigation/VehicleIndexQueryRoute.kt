package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Vehicle Index Query Feature | Top-Level Route.
 */
object VehicleIndexQueryRoute : NavigationRoute("vehicleIndexQuery")
