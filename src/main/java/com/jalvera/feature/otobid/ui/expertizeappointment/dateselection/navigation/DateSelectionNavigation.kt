/*
 * Adds the date selection destination to a Compose navigation graph, with a route that has a
 * single {arg} placeholder. A custom NavType turns DateSelectionArg into JSON and back, and stores
 * that JSON as a string in the Bundle. When the graph is built, the hosting activity's "arg"
 * intent extra is read as a Parcelable and becomes the default argument. The screen receives only
 * the three callbacks, and all four transitions are turned off.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.DateSelectionScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Returns no animation and serves both enter and pop-enter, so the screen appears instantly.
 */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

/**
 * Counterpart of enterTransition, used for both exit and pop-exit.
 */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}

fun NavGraphBuilder.dateSelectionScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToNextStep: (listingId: String?, referenceId: String?, vehicleValuationUiModel: VehicleValuationUiModel?, vehicleTitle: String?) -> Unit,
) {
    // The route is the fully qualified class name, a slash, then the JSON-encoded argument.
    composable(
        route = "${DateSelectionArg::class.qualifiedName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // ignoreUnknownKeys accepts extra fields, isLenient accepts loosely quoted input,
                // and explicitNulls = false leaves null fields out when encoding and reads missing
                // fields as null.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<DateSelectionArg?>(true) {
                    override fun get(bundle: Bundle, key: String): DateSelectionArg? {
                        val value = bundle.getString(key)
                        // A missing key gives null rather than a parse error, but malformed JSON
                        // still throws from decodeFromString.
                        return if (value != null) parseValue(value) else null
                    }

                    override fun parseValue(value: String): DateSelectionArg? {
                        return json.decodeFromString<DateSelectionArg?>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: DateSelectionArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: DateSelectionArg?): String {
                        return json.encodeToString<DateSelectionArg?>(value)
                    }
                }
                // Falls back to the argument the hosting activity was started with
                val activity = navController.context as? Activity
                val intent = activity?.intent
                if (intent != null) {
                    // This is read once when the graph is built, not on each navigation, and the
                    // default is null when the extra is absent.
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", DateSelectionArg::class.java)
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
        content = {
            DateSelectionScreen(
                onBack = onBack,
                onClose = onClose,
                onNavigateToNextStep = onNavigateToNextStep
            )
        }
    )
}
