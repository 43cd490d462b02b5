/*
 * Declares a singleton NavigationRoute built from the string
 * "competitorAnalysisClassifiedLifecycleReport" for this lifecycle report.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CompetitorAnalysisClassifiedLifecycleReportRoute : NavigationRoute("competitorAnalysisClassifiedLifecycleReport")
