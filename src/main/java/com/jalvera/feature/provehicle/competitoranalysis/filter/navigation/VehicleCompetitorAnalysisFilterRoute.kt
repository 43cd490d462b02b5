/*
 * Declares a singleton NavigationRoute built from the string "vehicleCompetitorAnalysisFilter".
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleCompetitorAnalysisFilterRoute: NavigationRoute("vehicleCompetitorAnalysisFilter")
