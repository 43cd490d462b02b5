/*
 * Adds the competitor analysis summary destination to a navigation graph, using the route pattern
 * of CompetitorAnalysisSummaryRoute and one argument named "arg".
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorScreenNavType
import com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryScreen

/**
 * navController is passed only to the argument configurer, which reads the Activity intent for a
 * default; onBack and onNavigate go straight to the screen.
 */
fun NavGraphBuilder.competitorAnalysisSummaryScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNavigate: (CompetitorScreenNavType, trackId: String?) -> Unit
) = composable(
    route = CompetitorAnalysisSummaryRoute.toRoutePattern(),
    arguments = listOf(
        navArgument(name = "arg", builder = CompetitorAnalysisSummaryArgumentConfigurer(navController = navController))
    )
) { CompetitorAnalysisSummaryScreen(onBack, onNavigate) }
