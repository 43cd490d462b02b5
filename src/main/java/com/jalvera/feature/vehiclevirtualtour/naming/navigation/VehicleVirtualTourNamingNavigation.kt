/*
 * Registers the tour naming destination with one optional query argument, which is JSON-encoded in
 * the route and bundle and defaults to the launching activity's "arg" extra. On each entry it
 * picks a shared tour view model, scoped to the parent graph when one has a route, and renders the
 * naming screen with it, forwarding the screen's callbacks to the caller's lambdas.
 */
package com.jalvera.feature.vehiclevirtualtour.naming.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.vehicleVirtualTourNamingScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNameChange: (String) -> Unit,
    onTourIdChange: (String) -> Unit,
    onSubmit: (String?, String) -> Unit,
) {
    composable(
        route = "vehicleVirtualTourNaming?arg={arg}",
        arguments = listOf(
            navArgument("arg") {
                // The argument may be absent from the route, so the destination can be opened as
                // plain "vehicleVirtualTourNaming".
                nullable = true
                // Unknown keys are ignored on decode, and properties still at their defaults (null
                // tourName or tourId) are left out of the encoded JSON.
                val json = Json {
                    ignoreUnknownKeys = true
                    explicitNulls = true
                    encodeDefaults = false
                }
                // The argument travels through the bundle as JSON.
                val navType = object : NavType<VehicleVirtualTourNamingArg?>(true) {
                    override fun get(bundle: Bundle, key: String): VehicleVirtualTourNamingArg? {
                        val str = bundle.getString(key)
                        // A missing key yields null without any decoding.
                        return str?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): VehicleVirtualTourNamingArg? {
                        json.serializersModule
                        // The nullable serializer turns the JSON literal null into a null argument
                        // instead of failing.
                        return json.decodeFromString(VehicleVirtualTourNamingArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: VehicleVirtualTourNamingArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: VehicleVirtualTourNamingArg?): String {
                        json.serializersModule
                        // A null argument is encoded as the JSON literal null, which parseValue
                        // reads back as null.
                        return json.encodeToString(VehicleVirtualTourNamingArg.serializer().nullable, value)
                    }
                }
                type = navType
                // When started from an activity, the launching intent supplies the default argument.
                val activity = navController.context as? Activity
                if (activity != null && activity.intent != null) {
                    val intent = activity.intent
                    // This is null when the intent has no such extra, which leaves the argument
                    // null.
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        VehicleVirtualTourNamingArg::class.java
                    )
                }
            }
        )
    ) { backStackEntry ->
        val sharedNavigationKey = backStackEntry.destination.parent?.route

        // With no parent route, the view model belongs to whatever owner the composition supplies,
        // so it is not shared across the parent graph.
        val vehicleVirtualTourSharedViewModel: VehicleVirtualTourSharedViewModel = if (sharedNavigationKey == null) {
            val currentViewModelStoreOwner = LocalViewModelStoreOwner.current
            checkNotNull(currentViewModelStoreOwner) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            hiltViewModel<VehicleVirtualTourSharedViewModel>(currentViewModelStoreOwner)
        } else {
            // Scope the shared view model to the parent graph's back stack entry.
            remember(backStackEntry) {
                // getBackStackEntry throws if the parent graph's entry is not on the back stack;
                // remember avoids repeating the lookup on every recomposition.
                navController.getBackStackEntry(sharedNavigationKey)
            }.run {
                hiltViewModel<VehicleVirtualTourSharedViewModel>(this)
            }
        }

        VehicleVirtualTourNamingScreen(
            onBack = onBack,
            navigateToIntro = onNameChange,
            navigateToCapture = onTourIdChange,
            navigateBackToList = { key, updateType -> onSubmit(key, updateType.name) },
            sharedViewModel = vehicleVirtualTourSharedViewModel,
        )
    }
}
