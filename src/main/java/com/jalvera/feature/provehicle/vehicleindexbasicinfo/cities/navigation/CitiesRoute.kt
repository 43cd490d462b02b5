/*
 * Singleton navigation route identified by the path string cities.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

internal object CitiesRoute : NavigationRoute(path = "cities")
