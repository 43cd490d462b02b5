/*
 * Registers the history destination, routed by the argument class name, with one nullable argument
 * under the key "arg".
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

const val vehicleIndexHistoryArgKey = "arg"

fun NavGraphBuilder.vehicleIndexHistoryScreen(
    navController: NavController,
    onClose: () -> Unit,
    onResult: (VehicleIndexResultArg) -> Unit
) {
    composable(
        route = VehicleIndexHistoryArg::class.java.name,
        arguments = listOf(
        navArgument(vehicleIndexHistoryArgKey, VehicleIndexHistoryArgSetup(navController))
    ),
    ) {
        // A new content holder is built for each composition, and the current entry is passed so
        // the screen can read its argument.
        VehicleIndexHistoryContent(onClose, onResult).content(this, it)
    }
}
