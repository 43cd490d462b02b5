package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json

/**
 * Opens the vehicle index result destination: [arg] is JSON-encoded, then URI-encoded, into the
 * one path segment after "vehicleIndexResult/", which VehicleIndexResultNavType reads back.
 */
fun NavController.navigateToVehicleIndexResult(arg: VehicleIndexResultArg, navOptions: NavOptions? = null) =
    navigate(
        route = VehicleIndexResultRoute.path + "/" + Uri.encode(
            Json { VehicleIndexResultJsonConfig.configureJson(this) }
                .encodeToString(VehicleIndexResultArg.serializer(), arg)
        ),
        navOptions = navOptions
    )
