/*
 * Registers the auction history destination in a navigation graph, with one optional "arg" route
 * argument carried as JSON text through a custom NavType. Encoding and decoding always go through
 * AuctionHistoryArg, so the argument must be that class or null. If the host is an Activity with
 * an intent, its parcelable "arg" extra becomes the default. The destination shows
 * AuctionHistoryScreen with both detail callbacks and turns off every transition.
 */
package com.jalvera.feature.london.ui.auctionhistory.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionHistoryScreen(
    navController: NavController,
    navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
) {
    // The route is keyed by the argument class's simple name, as the start route and the graph's navigation open it.
    composable(
        route = AuctionHistoryArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the destination open with no argument, matching the nullable NavType below.
                nullable = true
                // Unknown keys are skipped and relaxed syntax is accepted when decoding; compact
                // output keeps the value on one line inside the route.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    prettyPrint = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<BaseNavArg?>(true) {
                    // Reads the stored JSON string and decodes it through parseValue; an absent
                    // key gives null.
                    override fun get(bundle: Bundle, key: String): BaseNavArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    // Decodes as AuctionHistoryArg only, even though the type is declared over
                    // BaseNavArg.
                    override fun parseValue(value: String): BaseNavArg? =
                        json.decodeFromString<AuctionHistoryArg?>(value)

                    // Stores JSON text rather than the object, so get must decode it again.
                    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // Precondition: the value must be an AuctionHistoryArg or null, since the cast
                    // admits no other BaseNavArg subclass.
                    override fun serializeAsValue(value: BaseNavArg?): String =
                        json.encodeToString<AuctionHistoryArg?>(value as AuctionHistoryArg?)
                }
                (navController.context as? Activity)?.intent?.let {
                    // Set only when the context is an Activity with an intent; if the extra is
                    // missing, the default stays null.
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", AuctionHistoryArg::class.java)
                }
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The screen receives only the two callbacks; navController is not passed to it.
        AuctionHistoryScreen(
            navigateToAuctionDetail,
            navigateToSealedAuctionDetail
        )
    }
}
