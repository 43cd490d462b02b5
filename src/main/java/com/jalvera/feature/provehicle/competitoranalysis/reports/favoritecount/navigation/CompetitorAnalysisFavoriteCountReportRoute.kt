/*
 * Declares a singleton navigation destination for the favorite-count report, identified by the
 * path string below.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CompetitorAnalysisFavoriteCountReportRoute : NavigationRoute(
    path = "competitorAnalysisFavoriteCountReport"
)
