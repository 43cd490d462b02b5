/*
 * Shows the vehicle index landing page for a track id by trimming the back stack to any existing
 * landing entry, then opening a new one.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageArg
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageRoute
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.navigateToVehicleIndexLandingPage

private class OpenVehicleIndexLanding(val navController: NavHostController) : (String?) -> Unit {

    override fun invoke(trackId: String?) {
        // Not inclusive, so a found landing entry stays beneath the new page; if none is on the
        // stack, nothing is popped.
        navController.popBackStack(
            route = VehicleIndexLandingPageRoute.toRoutePattern(),
            inclusive = false
        )
        navController.navigateToVehicleIndexLandingPage(
            VehicleIndexLandingPageArg(trackId = trackId)
        )
    }
}
