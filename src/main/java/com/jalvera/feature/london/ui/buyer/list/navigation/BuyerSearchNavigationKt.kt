/*
 * Registers a composable destination whose route is the argument class's simple name plus one
 * nullable {arg} segment carrying the argument as JSON. A custom NavType converts between that
 * JSON and BuyerSearchArg for both routes and Bundles. If the host Activity's launch intent
 * carries a parcelable "arg" extra, that object becomes the default. All four transitions are
 * disabled.
 */
package com.jalvera.feature.london.ui.buyer.list.navigation

import android.app.Activity
import android.os.Bundle

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.feature.london.ui.buyer.list.BuyerSearchScreen

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.buyerSearchScreen(
    navController: NavHostController,
    onNavigateToDetail: (viewingId: String, trackId: String) -> Unit,
) {
    composable(
        route = "${BuyerSearchArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument(name = "arg") {
                // Unknown keys and lenient syntax still decode, and default values are left out
                // when encoding.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                nullable = true
                // The true flag marks the type nullable, so decoding the JSON literal null yields
                // a null argument.
                type = object : NavType<BuyerSearchArg?>(true) {
                    override fun get(bundle: Bundle, key: String): BuyerSearchArg? {
                        // A missing bundle entry returns null without attempting to parse.
                        return bundle.getString(key)?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): BuyerSearchArg? {
                        return json.decodeFromString(BuyerSearchArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: BuyerSearchArg?) {
                        // Stored as its JSON string so get can decode it again through parseValue.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: BuyerSearchArg?): String {
                        return json.encodeToString(BuyerSearchArg.serializer().nullable, value)
                    }
                }
                // Default comes from the "arg" extra of the hosting activity's launch intent
                val intent = (navController.context as? Activity)?.intent
                if (intent != null) {
                    // Left unset when the context is not an Activity; an absent extra gives a null
                    // default.
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        BuyerSearchArg::class.java
                    )
                }
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // Neither the decoded argument nor navController is passed to the screen, only the detail
        // callback.
        BuyerSearchScreen(
            onNavigateToDetail = onNavigateToDetail
        )
    }
}
