/*
 * Registers the seller payment info destination in a navigation graph. Its route is the argument
 * class name followed by an {arg} slot, which SellerPaymentInfoArgNavType decodes using
 * SellerPaymentInfoJsonConfig. If the hosting activity has an intent, that intent's parcelable
 * "arg" extra becomes the default value. The destination shows SellerPaymentInfoScreen with the
 * caller's callbacks, and all four transitions are None, so moving to or from this screen is not
 * animated.
 */
package com.jalvera.feature.london.ui.seller.payment.information.navigation

import android.app.Activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentInfoScreen

import kotlinx.serialization.json.Json

/**
 * navController is used only to reach the hosting activity and its intent; the three callbacks are
 * passed straight to the screen.
 */
fun NavGraphBuilder.sellerPaymentInfoScreen(
    navController: NavController,
    navigateTo3DSecureScreen: (String) -> Unit,
    onBack: () -> Unit,
    navigateToInAppWebView: (String) -> Unit,
) {
    // For example, this yields "SellerPaymentInfoArg/{arg}", because simpleName is the bare class
    // name.
    composable(
        route = "${SellerPaymentInfoArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = SellerPaymentInfoArgNavType(
                    true,
                    Json(builderAction = SellerPaymentInfoJsonConfig)
                )
                // The default value is only set when the hosting activity has an intent
                val intent = (navController.context as? Activity)?.intent
                // A context that is not an Activity leaves intent null, so no default is set.
                if (intent != null) {
                    // If the intent has no "arg" extra, this returns null and the default is null.
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        SellerPaymentInfoArg::class.java
                    )
                }
            },
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
    ) {
        SellerPaymentInfoScreen(
            navigateTo3DSecureScreen,
            onBack,
            navigateToInAppWebView,
        )
    }
}

/**
 * Returning None for both enter and exit removes animation on forward and back navigation alike.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
