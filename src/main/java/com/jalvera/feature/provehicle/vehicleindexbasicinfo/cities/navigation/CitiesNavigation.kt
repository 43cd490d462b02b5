package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.citiesScreen(
    navController: NavController,
    onBack: () -> Unit,
) {
    // Built once per graph setup and reused by every composition of the destination.
    val content = CitiesNavigationContent().apply {
        this.navController = navController
        this.onBack = onBack
    }
    // The query form makes "arg" optional, so the screen can open without any selection.
    composable(
        route = "cities?arg={arg}",
        arguments = listOf(
            navArgument("arg", CitiesArgNavArgumentConfig().apply { this.navController = navController }),
        ),
    ) { backStackEntry ->
        with(content) { renderContent(backStackEntry) }
    }
}
