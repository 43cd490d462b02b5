/*
 * Declares one navigation route object identified by the string vehicleIndexBasicInfo.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleIndexBasicInfoRoute : NavigationRoute("vehicleIndexBasicInfo")
