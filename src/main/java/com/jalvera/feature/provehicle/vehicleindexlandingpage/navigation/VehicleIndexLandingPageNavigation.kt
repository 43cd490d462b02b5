package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json

/**
 * Opens the vehicle index landing page: [arg] is JSON-encoded, then URI-encoded, into the one path
 * segment after "vehicleIndexLandingPage/", the route pattern VehicleIndexLandingPageRoute gives.
 */
fun NavController.navigateToVehicleIndexLandingPage(arg: VehicleIndexLandingPageArg, navOptions: NavOptions? = null) =
    navigate(
        route = VehicleIndexLandingPageRoute.path + "/" + Uri.encode(
            Json.encodeToString(VehicleIndexLandingPageArg.serializer(), arg)
        ),
        navOptions = navOptions
    )
