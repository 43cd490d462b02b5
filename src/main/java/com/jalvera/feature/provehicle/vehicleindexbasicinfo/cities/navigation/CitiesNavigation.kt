/*
 * Registers the cities destination and provides the call that navigates to it. citiesScreen builds
 * one CitiesNavigationContent and reuses it for every entry of the route. navigateToCities writes
 * the argument as JSON into the query string, and the route's nav type reads it back.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import android.net.Uri
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json

fun NavGraphBuilder.citiesScreen(
    navController: NavController,
    onBack: () -> Unit,
) {
    // Both lateinit fields are set here, before any entry renders, because renderContent reads
    // them.
    val content = CitiesNavigationContent().apply {
        this.navController = navController
        this.onBack = onBack
    }
    composable(
        route = "cities?arg={arg}",
        arguments = listOf(
            navArgument("arg", CitiesArgNavArgumentConfig().apply { this.navController = navController }),
        ),
    ) { backStackEntry ->
        with(content) { renderContent(backStackEntry) }
    }
}

/**
 * Opens the cities destination ("cities?arg={arg}"); the city of [citiesRouteArg] travels as the
 * JSON-encoded CitiesArg, and without one the screen opens with nothing preselected.
 */
internal fun NavController.navigateToCities(navOptions: NavOptions? = null, citiesRouteArg: CitiesRouteArg? = null) {
    // Only selectedCity is copied, so a null route argument gives a CitiesArg whose city is null.
    val arg = CitiesArg(selectedCity = citiesRouteArg?.selectedCity)
    // Uses the same options as the nav type, so the decoder accepts what is written here.
    val json = Json { CitiesArgJsonConfig.configureJson(this) }
    navigate(
        route = CitiesRoute.path + "?arg=" + Uri.encode(json.encodeToString(CitiesArg.serializer(), arg)),
        navOptions = navOptions
    )
}
