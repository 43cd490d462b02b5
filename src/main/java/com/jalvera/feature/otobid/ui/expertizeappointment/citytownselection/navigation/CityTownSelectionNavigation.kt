/*
 * Registers the city/town selection destination in a Compose navigation graph, with one nullable
 * argument named "arg" carried inside the route. A custom NavType turns CityTownSelectionArg into
 * JSON and back, and stores it in the Bundle as a string. If the NavController's context is an
 * Activity, the argument's default comes from a parcelable extra "arg" on that activity's intent.
 * All four transitions are turned off, and the screen gets both callbacks as passed in.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation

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
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.CityTownSelectionScreen
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.cityTownSelectionScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNavigateToBack: (PreSelectedAddressUiModel?) -> Unit
) {
    // The route is the class's qualified name plus an "{arg}" placeholder, so a navigation call
    // must use the same prefix followed by the encoded argument to match.
    composable(
        route = "${CityTownSelectionArg::class.qualifiedName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Unknown keys are skipped when decoding, and with explicitNulls off, null
                // properties are left out when encoding and missing ones decode as null.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<CityTownSelectionArg?>(true) {
                    override fun get(bundle: Bundle, key: String): CityTownSelectionArg? {
                        val string = bundle.getString(key)
                        // A missing key gives null without parsing.
                        return if (string != null) parseValue(string) else null
                    }

                    // The nullable serializer lets the literal JSON null decode to a null argument
                    // instead of failing.
                    override fun parseValue(value: String): CityTownSelectionArg? =
                        json.decodeFromString(CityTownSelectionArg.serializer().nullable, value)

                    override fun put(bundle: Bundle, key: String, value: CityTownSelectionArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: CityTownSelectionArg?): String =
                        json.encodeToString(CityTownSelectionArg.serializer().nullable, value)
                }
                // When started as its own activity, the argument comes from the launching intent
                val activity = navController.context as? Activity
                // The default is only set when an intent exists, and it is used when the route
                // carries no value for "arg".
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", CityTownSelectionArg::class.java)
                }
            }
        ),
        enterTransition = ::noEnterTransition,
        exitTransition = ::noExitTransition,
        popEnterTransition = ::noEnterTransition,
        popExitTransition = ::noExitTransition,
    ) {
        CityTownSelectionScreen(onBack = onBack, onNavigateToBack = onNavigateToBack)
    }
}

/**
 * The scope parameter is unused and is there only so the function reference fits the transition
 * lambda type.
 */
private fun noEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = EnterTransition.None
private fun noExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = ExitTransition.None
