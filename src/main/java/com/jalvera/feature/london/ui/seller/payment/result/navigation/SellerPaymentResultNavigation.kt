/*
 * Registers the payment result destination in a Compose navigation graph. Its one optional "arg"
 * travels as JSON through SellerPaymentResultNavType, set up by SellerPaymentResultJsonConfig, and
 * can default to a parcelable extra from the hosting Activity's intent. Animations are turned off
 * in every direction, and the destination shows PaymentResultScreen with the caller's
 * back-to-detail callback.
 */
package com.jalvera.feature.london.ui.seller.payment.result.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.seller.payment.result.PaymentResultScreen
import kotlinx.serialization.json.Json

/**
 * Returns no animation and ignores the scope; it serves both the enter and pop-enter transitions,
 * as exitTransition does for both exits.
 */
private fun enterTransition(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): EnterTransition = EnterTransition.None

private fun exitTransition(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
): ExitTransition = ExitTransition.None

fun NavGraphBuilder.sellerPaymentResultScreen(
    navController: NavHostController,
    onBackToSellerDetail: () -> Unit,
) {
    // The route is the nav arg's simple class name plus an {arg} placeholder, so navigating
    // here must use that same prefix.
    composable(
        route = "${SellerPaymentResultNavArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Null is allowed here, matching the nullable type given to the NavType below.
                nullable = true
                // A new Json instance is built each time this destination is registered, using the
                // shared configure extension.
                val json = Json {
                    with(SellerPaymentResultJsonConfig) { configure() }
                }
                // When the controller's context is an Activity, its launching intent's "arg"
                // parcelable extra becomes the default value; with any other context no default is
                // set.
                type = SellerPaymentResultNavType(
                    isNullableAllowed = true,
                    json = json,
                )
                (navController.context as? Activity)
                    ?.intent
                    ?.let { intent ->
                        defaultValue = IntentCompat.getParcelableExtra(
                            intent,
                            "arg",
                            SellerPaymentResultNavArg::class.java,
                        )
                    }
            },
        ),
        enterTransition = { enterTransition(this) },
        exitTransition = { exitTransition(this) },
        popEnterTransition = { enterTransition(this) },
        popExitTransition = { exitTransition(this) },
    ) {
        // The decoded argument is not passed on to the screen, which gets only the back callback.
        PaymentResultScreen(
            onBackToSellerDetail = onBackToSellerDetail,
        )
    }
}
