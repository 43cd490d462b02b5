/*
 * Adds the report destination to a navigation graph, wiring the argument setup and the content
 * renderer.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg

/**
 * Registers the classified count report at "competitorAnalysisClassifiedCountReport/{arg}"; the
 * filter the report asks for is handed to [sendBackResult].
 */
fun NavGraphBuilder.competitorAnalysisClassifiedCountReportScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    sendBackResult: (VehicleCompetitorAnalysisFilterArg) -> Unit,
) {
    // Created once when the graph is built, so every entry of this destination shares this
    // renderer and its two callbacks.
    val content = ClassifiedCountReportContent(onBackClick, sendBackResult)
    // "arg" is a path segment whose text ClassifiedCountReportArgType decodes as JSON.
    composable(
        route = CompetitorAnalysisClassifiedCountReportRoute.path + "/{arg}",
        arguments = listOf(
            navArgument("arg", ClassifiedCountReportArgConfigurer(navController))
        ),
    ) { entry ->
        content(this, entry)
    }
}
