/*
 * Registers the seller list screen in a Compose navigation graph with one nullable JSON argument.
 * SellerListArgNavType decodes that argument using SellerListJsonConfiguration's settings, and a
 * SellerListArg parcelled into the host activity's intent under "arg" becomes the default. The
 * screen gets both click callbacks unchanged, plus a refresh flag read from the entry's saved
 * state, which stays null until something stores "KEY_PAYMENT_SUCCESS".
 */
package com.jalvera.feature.london.ui.seller.list.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.seller.list.SellerListScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.sellerListScreen(
    navController: NavHostController,
    onAuctionItemClick: (url: String, uuid: String) -> Unit,
    onOpenOtoAuctionLandingPage: (String?, String?) -> Unit,
) {
    // The route resolves to "SellerListArg/{arg}", taking its prefix from the class name.
    composable(
        route = "${SellerListArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // A new Json instance is built each time this destination is added to a graph.
                type = SellerListArgNavType(true, Json {
                    SellerListJsonConfiguration.configureJson(this)
                })
                // Falls back to the argument the hosting activity was launched with
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", SellerListArg::class.java)
                }
            },
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
        content = { navBackStackEntry ->
            val savedStateHandle = navBackStackEntry.savedStateHandle
            SellerListScreen(
                onAuctionItemClick = onAuctionItemClick,
                onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage,
                shouldRefresh = savedStateHandle.get<Boolean>("KEY_PAYMENT_SUCCESS")
            )
        },
    )
}

/**
 * Both helpers return None, so entering, leaving and popping this screen run without animation.
 */
fun AnimatedContentTransitionScope<*>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

fun AnimatedContentTransitionScope<*>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
