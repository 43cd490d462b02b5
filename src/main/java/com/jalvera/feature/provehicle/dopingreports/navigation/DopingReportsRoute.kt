/*
 * Singleton navigation route identified by the path string dopingReports.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

internal object DopingReportsRoute : NavigationRoute(path = "dopingReports")
