/*
 * Declares a singleton navigation destination for the competitor analysis summary screen,
 * identified by its path string.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CompetitorAnalysisSummaryRoute : NavigationRoute(
    path = "competitorAnalysisSummary"
)
