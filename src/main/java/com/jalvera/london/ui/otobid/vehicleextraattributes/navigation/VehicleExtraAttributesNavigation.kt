/*
 * Wires the vehicle extra attributes screen into Compose navigation.
 * navigateToVehicleExtraAttributes turns the whole argument into JSON, URI-escapes it and appends
 * it to the route path as one segment. vehicleExtraAttributesScreen registers the matching
 * destination with a single nullable "params" argument and hands the close and next-step callbacks
 * straight to the screen.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes.navigation

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.vehicleextraattributes.VehicleExtraAttributesScreen
import kotlinx.serialization.json.Json

fun NavController.navigateToVehicleExtraAttributes(
    arg: VehicleExtraAttributesArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes characters such as '/' and '?' in the JSON, so the payload stays a single
    // path segment; a null transaction still encodes as an object with a null field, so the
    // segment is never empty.
    navigate(
        VehicleExtraAttributesRoute.path + "/" +
            Uri.encode(Json.encodeToString(VehicleExtraAttributesArg.serializer(), arg)),
        navOptions
    )
}

fun NavGraphBuilder.vehicleExtraAttributesScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = VehicleExtraAttributesRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nullable lets the destination open with a null argument when no segment is given
                // and the activity has no "params" extra.
                nullable = true
                type = navArgType<VehicleExtraAttributesArg>()
                // Falls back to the argument the hosting activity was started with
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The screen receives only the two callbacks.
        VehicleExtraAttributesScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}
