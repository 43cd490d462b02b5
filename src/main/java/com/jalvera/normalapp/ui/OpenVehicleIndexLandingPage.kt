/*
 * Adapts a NavHostController into a no-argument callback that opens the vehicle index landing
 * page.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageArg
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.navigateToVehicleIndexLandingPage

internal class OpenVehicleIndexLandingPage(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        // The argument object is built with no explicit values.
        navController.navigateToVehicleIndexLandingPage(
            VehicleIndexLandingPageArg()
        )
    }
}
