/*
 * Callback that forwards a prebuilt competitor analysis filter argument to the navigation
 * extension for the filter screen.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.navigateToVehicleCompetitorAnalysisFilter

internal class NavigateCompetitorAnalysisFilter116(
    private val navController: NavHostController
) : Function1<VehicleCompetitorAnalysisFilterArg, Unit> {

    override fun invoke(
        vehicleCompetitorAnalysisFilterArg: VehicleCompetitorAnalysisFilterArg
    ) {
        // The argument is passed exactly as the caller built it, and nothing is checked or changed
        // here.
        navController.navigateToVehicleCompetitorAnalysisFilter(
            vehicleCompetitorAnalysisFilterArg
        )
    }
}
