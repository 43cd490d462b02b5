package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Vehicle Index Landing Page Feature | Top-Level Route.
 */
object VehicleIndexLandingPageRoute : NavigationRoute("vehicleIndexLandingPage")
