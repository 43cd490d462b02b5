/*
 * Registers the buy-now list destination in a Compose navigation graph, with a route that carries
 * one optional argument typed by a JSON-based nav type. When the nav controller's context is an
 * Activity, the argument's default is read from a parcelable extra on that Activity's intent. All
 * four transitions are disabled, and every callback is passed straight to the screen.
 */
package com.jalvera.feature.london.ui.buynow.list.navigation

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.jsonBasedNavType
import com.jalvera.feature.london.ui.buynow.list.BuyNowListScreen

fun NavGraphBuilder.buyNowListScreen(
    navController: NavHostController,
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: (vehicleExpertiseAuctionSellerId: Long?) -> Unit,
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (String, String) -> Unit
) {
    // The route pattern is the argument class's simple name followed by "/{arg}", so any caller
    // navigating here must build the same prefix.
    composable(
        route = "${BuyNowListArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument(name = "arg") {
                // Nullable lets the destination open with no argument, for example when the
                // context is not an Activity or the intent lacks the extra.
                nullable = true
                type = jsonBasedNavType<BuyNowListArg>()
                // Only an intent that is actually present supplies the default value
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", BuyNowListArg::class.java)
                }
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The screen receives only the callbacks here.
        BuyNowListScreen(
            onNavigateBuyNowDetail = onNavigateBuyNowDetail,
            navigateServiceFee = navigateServiceFee,
            navigateToAgreement = navigateToAgreement,
            navigateToInAppBrowser = navigateToInAppBrowser
        )
    }
}
