/*
 * Adds the web preview destination to a navigation graph, handing the controller on for that
 * destination's argument setup.
 */
package com.jalvera.feature.vehiclevirtualtourweb

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.vehiclevirtualtourweb.preview.navigation.addVehicleVirtualWebPreviewScreen

fun NavGraphBuilder.addVehicleVirtualWebNavGraph(navController: NavHostController) {
    addVehicleVirtualWebPreviewScreen(navController)
}
