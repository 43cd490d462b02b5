/*
 * Declares one navigation route object identified by the string vehicleIndexCategorySelection.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleIndexCategorySelectionRoute : NavigationRoute("vehicleIndexCategorySelection")
