/*
 * Registers the phone verification destination in a navigation graph under a route with one
 * nullable "arg" argument. A custom NavType converts that argument to and from a JSON string with
 * the PhoneVerificationArg serializer. When the NavController's context is an Activity, the
 * intent's "arg" parcelable extra becomes the argument's default. The screen receives only the two
 * callbacks, and every transition is disabled.
 */
package com.jalvera.feature.otobid.ui.phoneverification.navigation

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
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.phoneverification.main.PhoneVerificationScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.addPhoneVerificationScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigatePhoneVerificationCode: (String?, String?, VehicleValuationUiModel?, String, String?, String?, String?, PreSelectedAddressUiModel?, String?) -> Unit,
) {
    // The route becomes "PhoneVerificationArg/{arg}", so the segment after the slash fills the
    // "arg" argument.
    composable(
        route = PhoneVerificationArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // One Json instance is shared by all four NavType overrides: lenient parsing and
                // ignoreUnknownKeys tolerate loose or extra fields, and values equal to their
                // defaults are left out of the output.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<PhoneVerificationArg?>(true) {
                    // Reads back the string that put stored; a missing key yields null without
                    // parsing.
                    override fun get(bundle: Bundle, key: String): PhoneVerificationArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    // The nullable serializer makes the JSON literal null decode to a null
                    // argument.
                    override fun parseValue(value: String): PhoneVerificationArg? =
                        json.decodeFromString(PhoneVerificationArg.serializer().nullable, value)

                    // Stores only the JSON string, so the Bundle never holds the object itself.
                    override fun put(bundle: Bundle, key: String, value: PhoneVerificationArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: PhoneVerificationArg?): String =
                        json.encodeToString(PhoneVerificationArg.serializer().nullable, value)
                }
                (navController.context as? Activity)?.intent?.let {
                    defaultValue = IntentCompat.getParcelableExtra(
                        it,
                        "arg",
                        PhoneVerificationArg::class.java
                    )
                }
            },
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
    ) {
        PhoneVerificationScreen(
            onClose = onClose,
            onNavigatePhoneVerificationCode = onNavigatePhoneVerificationCode,
        )
    }
}

/**
 * None switches screens instantly in both push and pop directions.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
    ExitTransition.None
