package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json

/**
 * Opens the competitor analysis filter: [arg] is JSON-encoded, then URI-encoded, into the one path
 * segment after "vehicleCompetitorAnalysisFilter/", read back by VehicleCompetitorAnalysisFilterArgConfig's type.
 */
fun NavController.navigateToVehicleCompetitorAnalysisFilter(
    arg: VehicleCompetitorAnalysisFilterArg,
    navOptions: NavOptions? = null
) = navigate(
    route = VehicleCompetitorAnalysisFilterRoute.path + "/" + Uri.encode(
        Json.encodeToString(VehicleCompetitorAnalysisFilterArg.serializer(), arg)
    ),
    navOptions = navOptions
)
