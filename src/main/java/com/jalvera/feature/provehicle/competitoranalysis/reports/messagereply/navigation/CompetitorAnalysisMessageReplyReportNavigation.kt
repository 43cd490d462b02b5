/*
 * Registers the message reply report destination in a navigation graph, with an optional "arg"
 * query parameter. The back and filter callbacks pass through to the screen content, which renders
 * with the composable's animation scope and back stack entry.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg

fun NavGraphBuilder.competitorAnalysisMessageReplyReportScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onFilterSelected: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {
    // Because arg is a query parameter, the route also matches without it, and the argument then
    // takes its default.
    composable(
        route = "competitorAnalysisMessageReplyReport?arg={arg}",
        arguments =
            listOf(
                navArgument("arg", CompetitorAnalysisMessageReplyReportNavArgument(navController))
            )
    ) {
        CompetitorAnalysisMessageReplyReportScreenContent(
                onBackClick = onBackClick,
                onFilterSelected = onFilterSelected
            )
            .Content(scope = this, entry = it)
    }
}
