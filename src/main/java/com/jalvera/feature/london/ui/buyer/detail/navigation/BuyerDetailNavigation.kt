/*
 * Registers a navigation destination that shows BuyerDetailScreen with the caller's callbacks and
 * takes one optional route argument, a BuyerDetailArg stored as JSON text. A custom NavType
 * converts between that text and the object, both when parsing the route and when saving to or
 * restoring from a Bundle. If the host context is an Activity whose intent holds a parcelable
 * "arg" extra, that extra becomes the argument's default value. Every enter, exit and pop
 * transition resolves to None.
 */
package com.jalvera.feature.london.ui.buyer.detail.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.buyer.detail.BuyerDetailScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Defines the Buyer Detail screen in the specified `NavGraph`.
 */
fun NavGraphBuilder.buyerDetailScreen(
    navController: NavHostController,
    onBack: (Any) -> Unit,
    onTermsConditionsClicked:(Any) -> Unit,
    onAddressClicked:(Any) -> Unit,
    onNavigateToDetail: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onInfoTextClicked: () -> Unit,
) {
    composable(
        route = BuyerDetailArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the route leave the argument out, in which case the intent default or null
                // is used.
                nullable = true
                val json =
                    Json {
                        isLenient = true
                        encodeDefaults = true
                        // With unknown keys rejected, JSON containing a field that BuyerDetailArg
                        // does not declare makes decoding throw.
                        ignoreUnknownKeys = false
                    }
                // The argument travels through the route as a JSON string.
                val savedStateHandleBuyerDetailType = object : NavType<BuyerDetailArg?>(isNullableAllowed = true) {

                    override fun get(bundle: Bundle, key: String): BuyerDetailArg? {
                        // A missing key yields null instead of an exception; otherwise the stored
                        // JSON is decoded.
                        return bundle.getString(key)?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): BuyerDetailArg? {
                        // The nullable serializer maps the literal text null back to a null
                        // argument.
                        return json.decodeFromString(BuyerDetailArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: BuyerDetailArg?) {
                        // Stores JSON text rather than a Parcelable, so get must decode it again.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: BuyerDetailArg?): String {
                        return json.encodeToString(BuyerDetailArg.serializer().nullable, value)
                    }
                }
                type = savedStateHandleBuyerDetailType
                // The safe cast leaves the default unset when the context is not an Activity.
                val activity = navController.context as? Activity
                // getParcelableExtra returns null when the extra is absent, so the default is then
                // null.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        BuyerDetailArg::class.java
                    )
                }
            }
        ),
        enterTransition = { enterTransition(this) },
        exitTransition = { exitTransition(this) },
        popEnterTransition = { enterTransition(this) },
        popExitTransition = { exitTransition(this) },
    ) {
        BuyerDetailScreen(
            onBack = onBack,
            onTermsConditionsClicked = onTermsConditionsClicked,
            onAddressClicked = onAddressClicked,
            onNavigateToDetail = onNavigateToDetail,
            onInfoTextClicked = onInfoTextClicked
        )
    }
}

/**
 * Both the exit and pop-exit lambdas call this function, so returning None turns off exit
 * animation in both directions.
 */
private fun exitTransition(
    transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = ExitTransition.None

private fun enterTransition(
    transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>,
): EnterTransition = EnterTransition.None
