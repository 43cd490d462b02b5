/*
 * Registers the painted/damaged destination in a Compose navigation graph with one optional route
 * argument. A custom NavType turns that argument into JSON and back. When the host is an Activity,
 * its intent extra named "arg" supplies the default. All four transitions are disabled, and the
 * screen receives only the two callbacks.
 */
package com.jalvera.feature.otobid.ui.painteddamaged.navigation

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
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.painteddamaged.NextStepNavigationProps
import com.jalvera.feature.otobid.ui.painteddamaged.PaintedDamagedScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Adds the PaintedDamaged screen to the nav graph.
 *
 * @param navController Used to read the default argument from the hosting activity's intent.
 * @param onClose Callback to invoke when the screen should be closed.
 * @param onNavigateToNextStep Callback to invoke when navigating to the next step.
 */
fun NavGraphBuilder.paintedDamagedScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: NextStepNavigationProps
) {
    // Callers must build this same prefix, the class's fully qualified name plus a slash, and
    // append the JSON-encoded argument.
    composable(
        route = PaintedDamagedArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // One Json instance is shared by parsing and serializing. ignoreUnknownKeys skips
                // fields the class lacks, and explicitNulls = false omits null properties when
                // encoding and reads missing nullable ones as null.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
                // The argument travels as a JSON string in the route
                type = object : NavType<BaseNavArg?>(true) {
                    // A missing key yields null without any decode attempt.
                    override fun get(bundle: Bundle, key: String): BaseNavArg? {
                        val string = bundle.getString(key)
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): BaseNavArg? {
                        // The nullable serializer also maps the JSON literal null to null, and
                        // malformed text throws a SerializationException.
                        return json.decodeFromString(PaintedDamagedArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // Only a PaintedDamagedArg or null can be written, because the cast throws a
                    // ClassCastException for any other BaseNavArg subtype.
                    override fun serializeAsValue(value: BaseNavArg?): String {
                        return json.encodeToString(
                            PaintedDamagedArg.serializer().nullable,
                            value as PaintedDamagedArg?
                        )
                    }
                }
                // If the context is not an Activity, or it has no intent, no default is set.
                val activity = navController.context as? Activity
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        defaultValue = IntentCompat.getParcelableExtra(intent, "arg", PaintedDamagedArg::class.java)
                    }
                }
            }
        ),
        enterTransition = { noEnterTransition() },
        exitTransition = { noExitTransition() },
        popEnterTransition = { noEnterTransition() },
        popExitTransition = { noExitTransition() }
    ) {
        // The parsed argument is not passed to the screen here; it stays in the back stack entry's
        // arguments.
        PaintedDamagedScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}

/**
 * No enter transition - screen appears instantly.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition {
    // Forward and pop transitions both use these, so this destination never animates.
    return EnterTransition.None
}

/**
 * No exit transition - screen disappears instantly.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noExitTransition(): ExitTransition {
    return ExitTransition.None
}
