/*
 * Wires the report into a navigation graph. It builds one destination holding the back and result
 * callbacks, registers a composable route with a single serialized argument, and renders the
 * destination's Content for each back stack entry.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg

/**
 * Registers the classified lifecycle report at "competitorAnalysisClassifiedLifecycleReport/{arg}";
 * the filter the report asks for is handed to [sendBackResult].
 */
fun NavGraphBuilder.competitorAnalysisClassifiedLifecycleReportScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    sendBackResult: (VehicleCompetitorAnalysisFilterArg) -> Unit,
) {
    // One destination instance is created per graph build and shared by every entry of this route.
    val destination = CompetitorAnalysisClassifiedLifecycleReportDestination().apply {
        this.onBackClick = onBackClick
        this.onFilterSelected = sendBackResult
    }
    composable(
        route = CompetitorAnalysisClassifiedLifecycleReportRoute.path + "/{arg}",
        arguments = listOf(
            navArgument("arg", CompetitorAnalysisClassifiedLifecycleReportNavArgumentConfig().apply {
                // Assigned inside apply so the controller is set before navArgument invokes the
                // config.
                this.navController = navController
            })
        ),
    ) { entry ->
        with(destination) { Content(entry) }
    }
}
