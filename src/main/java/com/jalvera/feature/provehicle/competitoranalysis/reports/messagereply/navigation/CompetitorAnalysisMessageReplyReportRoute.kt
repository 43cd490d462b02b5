/*
 * Declares a singleton navigation destination for the message-reply report, identified by the path
 * string passed to NavigationRoute.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CompetitorAnalysisMessageReplyReportRoute : NavigationRoute(
    path = "competitorAnalysisMessageReplyReport"
)
