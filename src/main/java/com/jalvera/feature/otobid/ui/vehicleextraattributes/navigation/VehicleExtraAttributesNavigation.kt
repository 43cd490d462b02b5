/*
 * Registers the extra-attributes screen in a Compose navigation graph, under a route made of the
 * argument class's qualified name plus an {arg} placeholder. A custom NavType turns the nullable
 * argument into JSON and back, so the Bundle holds it as a string. When the NavController's
 * context is an Activity, the argument's default is the parcelable in that activity's launch
 * intent. All transitions are off, and the screen gets only the close and next-step callbacks.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes.navigation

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
import com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * onNavigateToNextStep takes thirteen untyped parameters and is handed unchanged to the screen.
 */
fun NavGraphBuilder.vehicleExtraAttributesScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
    ) -> Unit,
) {
    // Both lambdas return None and are reused for the pop transitions, so moving to or from this
    // screen is instant in every direction.
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }
    composable(
        route = VehicleExtraAttributesArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Lenient parsing and ignoreUnknownKeys let JSON with extra fields still decode,
                // and explicitNulls = false leaves null properties out when encoding.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
                // The argument travels through the back stack as a JSON string.
                type = object : NavType<VehicleExtraAttributesArg?>(true) {
                    override fun get(bundle: Bundle, key: String): VehicleExtraAttributesArg? {
                        val string = bundle.getString(key)
                        // A missing key gives null without parsing, which matches nullable = true.
                        return if (string != null) parseValue(string) else null
                    }

                    // The nullable serializer lets the literal JSON null decode to a null
                    // argument.
                    override fun parseValue(value: String): VehicleExtraAttributesArg? =
                        json.decodeFromString(VehicleExtraAttributesArg.serializer().nullable, value)

                    override fun put(bundle: Bundle, key: String, value: VehicleExtraAttributesArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // A null argument encodes as JSON null, which parseValue reads back as null.
                    override fun serializeAsValue(value: VehicleExtraAttributesArg?): String =
                        json.encodeToString(VehicleExtraAttributesArg.serializer().nullable, value)
                }
                // Falls back to the argument the hosting activity was started with.
                val activity = navController.context as? Activity
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        // If the intent has no "arg" extra, getParcelableExtra returns null, so
                        // the default stays null.
                        defaultValue = IntentCompat.getParcelableExtra(
                            intent,
                            "arg",
                            VehicleExtraAttributesArg::class.java,
                        )
                    }
                }
            },
        ),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = enterTransition,
        popExitTransition = exitTransition,
    ) {
        // Only the callbacks reach the screen here; the argument itself is not passed in.
        VehicleExtraAttributesScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep,
        )
    }
}
