/*
 * Registers the VehicleIndexClassifieds destination and reads its optional "arg" through
 * VehicleIndexClassifiedArgConfigurator. When the screen selects a result, the selection goes to
 * the caller as a VehicleIndexResultArg that pairs the incoming track id with the chosen result
 * id.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsScreen
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

/**
 * Navigation definition for VehicleIndexClassifieds feature.
 */
fun NavGraphBuilder.vehicleIndexClassifiedsScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onResultClick: (VehicleIndexResultArg) -> Unit,
) {
    // The route adds ?arg={arg} as an optional query parameter, so the destination can also be
    // opened without an argument.
    composable(
        route = VehicleIndexClassifiedsRoute.path + "?arg={arg}",
        arguments = listOf(navArgument("arg", VehicleIndexClassifiedArgConfigurator(navController)))
    ) { entry ->
        // The track id travels in this destination's own "arg"; the screen hands back the result id.
        val trackId = entry.arguments?.getString("arg")?.let {
            // Decodes the raw string with the same settings as the NavType; a missing or null
            // argument leaves trackId as an empty string.
            Json(builderAction = JsonConfigurator).decodeFromString(VehicleIndexClassifiedArg.serializer().nullable, it)
        }?.trackId.orEmpty()
        VehicleIndexClassifiedsScreen(
            onClose = onBackClick,
            onNavigationToResultScreen = { resultId, _ ->
                navigateToResult(onResultClick, resultId, trackId)
            }
        )
    }
}

private fun navigateToResult(
    onResultClick: (VehicleIndexResultArg) -> Unit,
    resultId: String,
    trackId: String
) {
    // The constructor takes the track id first and the result id second.
    onResultClick(
        VehicleIndexResultArg(
            trackId,
            resultId
        )
    )
}
