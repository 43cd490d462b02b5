/*
 * Registers the favorite-auctions destination in a navigation graph, with one nullable
 * FavoriteAuctionsArg taken from the route. A custom NavType turns the argument into a JSON string
 * and back, using one lenient Json instance both for route parsing and for bundle storage. The two
 * navigation callbacks go unchanged to FavoriteAuctionsScreen, and all four transitions are turned
 * off.
 */
package com.jalvera.feature.london.ui.favorite.navigation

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
import com.jalvera.feature.london.ui.favorite.FavoriteAuctionsScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The default argument is read from the hosting activity's intent when this builder runs, not on
 * each navigation.
 */
fun NavGraphBuilder.favoriteAuctionsScreen(
    navController: NavHostController,
    navigateAuctionDetail: (String, Long?, Boolean) -> Unit,
    navigateBuyNowAuctionDetail: (source: String, auctionId: Long?) -> Unit,
) {
    // The argument travels as JSON under "arg"; it falls back to the parcelable extra of the hosting activity's intent.
    composable(
        route = FavoriteAuctionsArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // With ignoreUnknownKeys, JSON that carries extra fields still decodes, and
                // isLenient accepts looser syntax such as unquoted strings; input that is still
                // malformed makes parseValue throw.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    prettyPrint = false
                }
                type = object : NavType<FavoriteAuctionsArg?>(isNullableAllowed = true) {
                    override fun get(bundle: Bundle, key: String): FavoriteAuctionsArg? {
                        // A missing key yields null rather than an error, and a stored string goes
                        // through the same JSON decoding as a route value.
                        return bundle.getString(key)?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): FavoriteAuctionsArg? {
                        return json.decodeFromString<FavoriteAuctionsArg?>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: FavoriteAuctionsArg?) {
                        // The argument is kept in the bundle as its JSON string, not as a
                        // Parcelable, so put and get round-trip through serializeAsValue and
                        // parseValue.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: FavoriteAuctionsArg?): String {
                        return json.encodeToString<FavoriteAuctionsArg?>(value)
                    }
                }
                // If the context is not an Activity, or the intent has no such extra, defaultValue
                // is never set.
                val activity = navController.context as? Activity
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", FavoriteAuctionsArg::class.java)
                }
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        FavoriteAuctionsScreen(
            navigateAuctionDetail = navigateAuctionDetail,
            navigateBuyNowAuctionDetail = navigateBuyNowAuctionDetail,
        )
    }
}
