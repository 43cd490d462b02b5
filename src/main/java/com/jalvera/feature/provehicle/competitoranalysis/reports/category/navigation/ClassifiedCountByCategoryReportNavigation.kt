package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Registers the classified count by category report at "classifiedCountByCategoryReport/{arg}";
 * its nullable "arg" argument defaults to the hosting activity's "arg" extra.
 */
fun NavGraphBuilder.classifiedCountByCategoryReportScreen(
    navController: NavController,
    onBackClick: () -> Unit,
) {
    val screen = ClassifiedCountByCategoryReportNavigationScreen(onBackClick)
    composable(
        route = ClassifiedCountByCategoryReportRoute.path + "/{arg}",
        arguments = listOf(
            navArgument("arg", ClassifiedCountByCategoryReportArgumentConfig(navController))
        ),
    ) { entry ->
        screen(this, entry)
    }
}
