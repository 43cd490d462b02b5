/*
 * Declares one navigation route object identified by the string vehicleIndexHistory.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleIndexHistoryRoute : NavigationRoute("vehicleIndexHistory")
