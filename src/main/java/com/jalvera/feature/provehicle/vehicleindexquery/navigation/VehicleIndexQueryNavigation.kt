package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.navigateToVehicleIndexResult
import kotlinx.serialization.json.Json

/**
 * Registers "vehicleIndexQuery/{arg}". A successful query opens its result with the query's own
 * track id; back calls [onBack]. [onHelpClick] is taken for the caller's graph: the query screen
 * has no help action.
 */
fun NavGraphBuilder.vehicleIndexQueryScreen(
    navController: NavController,
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onHelpClick: () -> Unit,
) = composable(
    route = VehicleIndexQueryRoute.path + "/{arg}",
    arguments = listOf(navArgument("arg") { VehicleIndexQueryArgNavArgument(navController).configureArgument(this) })
) { entry ->
    val trackId = entry.arguments?.getString("arg")?.let {
        VehicleIndexQueryArgNavType(Json { VehicleIndexQueryJsonConfig.configure(this) }).parseValue(it)
    }?.trackId
    VehicleIndexQueryComposableContent(onBack) { resultId, _ ->
        navController.navigateToVehicleIndexResult(VehicleIndexResultArg(trackId = trackId, id = resultId))
    }.renderScreen(entry)
}
