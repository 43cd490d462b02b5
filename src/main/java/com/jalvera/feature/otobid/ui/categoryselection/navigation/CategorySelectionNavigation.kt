/*
 * Registers the category selection destination in a Compose navigation graph. One nullable "arg"
 * argument carries a CategorySelectionArg. A custom NavType encodes it as JSON in the route and
 * stores it in the Bundle as the same JSON string. If the host activity's intent has an "arg"
 * parcelable extra, that extra becomes the default. The destination shows CategorySelectionScreen
 * with the caller's callbacks and turns off every enter and exit animation.
 */
package com.jalvera.feature.otobid.ui.categoryselection.navigation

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
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The navArgument block runs when the graph is built, so the intent default is read once at that
 * point and not on each navigation.
 */
fun NavGraphBuilder.categorySelectionScreen(
    navController: NavController,
    onBack: (Boolean) -> Unit,
    onClose: (Boolean) -> Unit,
    onNavigateToNextStep: (String?, String?, TriggerPage, VehicleValuationUiModel, String?, PreSelectedAddressUiModel?) -> Unit,
    onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit,
) {
    // The route is the class's simple name plus an argument slot; callers must build the same
    // prefix.
    composable(
        route = CategorySelectionArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the argument be absent or null; the nullable serializers below map a JSON
                // null to a null argument.
                nullable = true
                // ignoreUnknownKeys lets a payload with fields the class lacks still decode, and
                // isLenient accepts relaxed JSON input.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                // The argument travels through the route as JSON.
                type = object : NavType<BaseNavArg?>(true) {
                    // A missing key gives null without any parsing; otherwise the stored string is
                    // decoded like a route value.
                    override fun get(bundle: Bundle, key: String): BaseNavArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    // Decoding always uses CategorySelectionArg's serializer, so this argument
                    // only ever yields that class or null.
                    override fun parseValue(value: String): BaseNavArg? =
                        json.decodeFromString(CategorySelectionArg.serializer().nullable, value)

                    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                        // Storing the JSON string keeps put and get symmetric, so a value survives
                        // a round trip through the Bundle.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // The value must be a CategorySelectionArg or null; any other BaseNavArg
                    // subtype fails the cast.
                    override fun serializeAsValue(value: BaseNavArg?): String =
                        json.encodeToString(
                            CategorySelectionArg.serializer().nullable,
                            value as CategorySelectionArg?
                        )
                }
                // Falls back to the argument passed with the launching activity's intent.
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        CategorySelectionArg::class.java
                    )
                }
            }
        ),
        enterTransition = { enterTransitionNone() },
        exitTransition = { exitTransitionNone() },
        popEnterTransition = { enterTransitionNone() },
        popExitTransition = { exitTransitionNone() },
    ) {
        // Only the four callbacks are forwarded here; the argument is not passed to the screen
        // directly.
        CategorySelectionScreen(
            onBack = onBack,
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep,
            onNavigateToBasicInfo = onNavigateToBasicInfo
        )
    }
}

/**
 * Returning None for both push and pop makes the destination appear and leave instantly in both
 * directions.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionNone() =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionNone() =
    ExitTransition.None
