/*
 * Declares one navigation route object identified by the string vehicleIndexClassifieds.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleIndexClassifiedsRoute : NavigationRoute("vehicleIndexClassifieds")
