package com.jalvera.feature.provehicle.competitoranalysis.summary.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryScreen

/**
 * Registers the summary destination; its single nullable "arg" argument is configured from the
 * activity that hosts navController.
 */
fun NavGraphBuilder.competitorAnalysisSummaryScreen(
    navController: NavController,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) = composable<CompetitorAnalysisSummaryArg>(
    arguments = listOf(
        navArgument(name = "arg", builder = CompetitorAnalysisSummaryArgumentConfigurer(navController = navController))
    )
) { CompetitorAnalysisSummaryScreen(onBack, content) }
