/*
 * Registers the location selection destination and builds the route that opens it. The caller side
 * turns a LocationSelectionArg into JSON, URI-encodes it and appends it to the route path. On
 * arrival, the custom NavType decodes that string back into the argument and stores it in the
 * bundle as a Parcelable. The screen itself is driven by transaction data observed in the back
 * stack entry's saved state.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation

import android.app.Activity
import android.os.Bundle
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.LocationSelectionScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.locationSelectionScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    navigateToCityTownSelection: (PostAuctionTransactionData?) -> Unit
) {

    composable(
        route = LocationSelectionRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // The true flag allows null, matching nullable below; get and put move the value
                // through the bundle as a Parcelable, which Parcelize on LocationSelectionArg
                // supports.
                type = object : NavType<NavigationArg?>(true) {
                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable(key)

                    // The string is expected to be JSON written by navigateToLocationSelection;
                    // malformed input makes decoding throw.
                    override fun parseValue(value: String): NavigationArg =
                        Json.decodeFromString(LocationSelectionArg.serializer(), value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                nullable = true
                // Falls back to the argument passed in the hosting activity's intent
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {

        // Until a value is stored under this key, an empty PostAuctionTransactionData is emitted,
        // and later writes to the key recompose the screen.
        val postAuctionTransactionData =
            it.savedStateHandle.getStateFlow(
                "postTransactionData",
                PostAuctionTransactionData()
            ).collectAsState()

        LocationSelectionScreen(
            onClose,
            onNavigateToNextStep,
            navigateToCityTownSelection,
            postAuctionTransactionData = postAuctionTransactionData.value
        )
    }
}

/**
 * Uri.encode escapes characters such as slashes in the JSON so the payload stays a single path
 * segment.
 */
fun NavController.navigateToLocationSelection(
    locationSelectionArg: LocationSelectionArg,
    navOptions: NavOptions? = null,
) = navigate(
    "${LocationSelectionRoute.path}/${
        Uri.encode(
            Json.encodeToString(
                locationSelectionArg
            )
        )
    }",
    navOptions
)
