/*
 * Registers the report destination in a navigation graph with one optional JSON argument named
 * arg. The destination is drawn through
 * CompetitorAnalysisViewCountByClassifiedReportScreenContent.
 */
@file:JvmName("CompetitorAnalysisViewCountByClassifiedReportNavigationKt")

package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg

/**
 * The query form lets the route open without arg, in which case the argument's default or null is
 * used.
 */
private const val ROUTE = "competitorAnalysisViewCountByClassifiedReport?arg={arg}"

fun NavGraphBuilder.competitorAnalysisViewCountByClassifiedReportScreen(
  navController: NavController,
  onBackClick: () -> Unit,
  onFilterNavigate: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {
  // navController is set inside apply, before navArgument builds the argument and runs the config
  // that reads it.
  val argumentConfig = CompetitorAnalysisViewCountByClassifiedReportNavArgumentConfig().apply {
    this.navController = navController
  }
  // A new content object is created each time the destination composes, and it receives the
  // destination's AnimatedContentScope as this.
  composable(
    route = ROUTE,
    arguments = listOf(navArgument("arg", argumentConfig))
  ) { backStackEntry ->
    CompetitorAnalysisViewCountByClassifiedReportScreenContent(onBackClick, onFilterNavigate)(this, backStackEntry)
  }
}
