/*
 * Registers a composable destination with one nullable "arg" argument, decoded by the JSON nav
 * type, that defaults to an extra on the hosting activity's intent. The screen receives the back
 * and action callbacks and a shared view model.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.navigation

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.VehicleVirtualTourClassifiedListScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import kotlinx.serialization.json.Json

/**
 * Registers the VehicleVirtualTourClassifiedList screen destination.
 */
fun NavGraphBuilder.vehicleVirtualTourClassifiedListScreen(
    navController: NavController,
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    composable(
        route = "SS_TRANSITION_VEHICLE_VIRTUAL_TOUR_CLASSIFIED_LIST",
        arguments = listOf(
            navArgument("arg") {
            // Has to agree with isNullableAllowed below, or a null argument would be rejected.
            nullable = true
            type = VehicleVirtualTourClassifiedListArgNavType(
                isNullableAllowed = true,
                json = Json {
                    // Ignoring unknown keys and lenient parsing let JSON with extra fields or
                    // relaxed syntax still decode.
                    ignoreUnknownKeys = true
                    isLenient = true
                    // Properties still at their default values are left out of the encoded string.
                    encodeDefaults = false
                },
            )
            // Falls back to the argument passed with the launching activity's intent
            val context = navController.context
            // The default is set only when the context is an Activity with an intent; otherwise
            // the argument has no default.
            if (context is Activity) {
                val navIntent = context.intent
                if (navIntent != null) {
                    // IntentCompat returns null when the extra is absent, which the nullable
                    // argument accepts.
                    defaultValue = IntentCompat.getParcelableExtra(
                        navIntent,
                        "arg",
                        VehicleVirtualTourClassifiedListArg::class.java,
                    )
                }
            }
        }),
    ) { backStackEntry ->
        // The shared view model is scoped to the parent graph entry when there is one
        val parentRoute = backStackEntry.destination.parent?.route
        // With no parent graph the view model is scoped to this destination's own entry.
        val viewModel: VehicleVirtualTourSharedViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Keyed on the entry so the lookup is not repeated on every recomposition;
            // getBackStackEntry throws if the parent is not on the back stack.
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
            hiltViewModel(parentEntry)
        }

        VehicleVirtualTourClassifiedListScreen(
            onBack,
            onAction,
            viewModel
        )
    }
}
