/*
 * Declares a singleton navigation destination for the view-count-by-classified report, identified
 * by the path string passed to NavigationRoute.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CompetitorAnalysisViewCountByClassifiedReportRoute : NavigationRoute(
    path = "competitorAnalysisViewCountByClassifiedReport"
)
