/*
 * Registers the filter screen in a navigation graph and provides the call that opens it. The
 * destination route has one path placeholder, "arg", whose type and default come from
 * VehicleMultiSelectFilterNavArgumentConfig. The destination body builds a new
 * VehicleMultiSelectFilterContent each time it composes and renders it.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.json.Json

fun NavGraphBuilder.vehicleCompetitorAnalysisMultiSelectFilterScreen(
    navController: androidx.navigation.NavController
) {
    // The Uri.encode in the navigate call is what lets JSON characters such as quotes and slashes
    // sit in this single path segment.
    composable(
        route = FilterScreenCheckboxRoute.path + "/{arg}",
        arguments = listOf(
            navArgument("arg", VehicleMultiSelectFilterNavArgumentConfig(navController))
        ),
    ) {
        VehicleMultiSelectFilterContent(
            navController = navController
        ).renderContent(this, it)
    }
}

/**
 * Opens the multi-select filter: [arg] is JSON-encoded, then URI-encoded, into the one path segment
 * after "FilterScreenCheckboxRoute/", read back by VehicleMultiSelectFilterNavType.
 */
fun NavController.navigateToVehicleMultiSelectFilter(arg: FilterScreenCheckboxArg, navOptions: NavOptions? = null) =
    navigate(
        route = FilterScreenCheckboxRoute.path + "/" + Uri.encode(
            Json { VehicleMultiSelectFilterJsonConfig.invoke(this) }
                .encodeToString(FilterScreenCheckboxArg.serializer(), arg)
        ),
        navOptions = navOptions
    )
