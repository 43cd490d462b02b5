package com.jalvera.feature.provehicle.dopingreports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern

// The pattern of DopingReportsRoute, which the activity is started with; the optional DopingReportsArg comes as "arg".
private val DOPING_REPORTS_ROUTE = DopingReportsRoute.toRoutePattern()

/**
 * Each call builds a fresh configurator bound to this controller, so the default argument is read
 * from the current activity intent.
 */
fun NavGraphBuilder.dopingReportsScreen(navController: NavController, content: () -> Unit) = composable(
    route = DOPING_REPORTS_ROUTE,
    arguments = listOf(
        navArgument("arg", NavArgumentConfigurator().also { it.navController = navController })
    ),
) {
    // The route holds content in a lateinit field, so it must be set here before renderScreen
    // runs.
    with(DopingReportsScreenRoute().apply {
        this.content = content
    }) {
        renderScreen(it)
    }
}
