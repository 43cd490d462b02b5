/*
 * Registers the touch point destination in a navigation graph and passes its navigation callbacks
 * straight through to the screen. The destination takes one nullable "params" argument handled by
 * LondonProTouchPointArgNavType. The argument's default is the Parcelable stored under the same
 * key in the hosting Activity's intent. It is read once, when this builder runs, so an intent
 * delivered later is not picked up. When the controller's context is not an Activity, the default
 * is null.
 */
package com.jalvera.feature.london.pro.touchpoint.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.pro.touchpoint.LondonProTouchPointScreen

fun NavGraphBuilder.londonProTouchPointScreen(
    onBack: () -> Unit,
    navigateToAuctionSession: (String, Boolean?) -> Unit,
    navigateToAuctionList: (String) -> Unit,
    navigateToBuyNowAuction: (String, Boolean?) -> Unit,
    navigateToFavoriteAuction: (String) -> Unit,
    navigateToOfferedAuction: (String) -> Unit,
    navigateToOfferedAuctionOld: (String) -> Unit,
    navigateToBoughtAuction: (String) -> Unit,
    navController: NavController,
) = composable(
    route = LondonProTouchPointRoute.toRoutePattern(),
    arguments = listOf(
        navArgument(
            name = "params",
            builder = {
                nullable = true
                type = LondonProTouchPointArgNavType()
                // Default comes from the hosting activity's intent extras
                defaultValue = (navController.context as? Activity)
                    ?.intent
                    ?.getParcelableExtra<Parcelable>("params")
            },
        ),
    ),
) {
    // The screen receives only the callbacks; neither the back stack entry nor its params are
    // passed to it here.
    LondonProTouchPointScreen(
        onBack = onBack,
        navigateToAuctionSession = navigateToAuctionSession,
        navigateToAuctionList = navigateToAuctionList,
        navigateToBuyNowAuction = navigateToBuyNowAuction,
        navigateToFavoriteAuction = navigateToFavoriteAuction,
        navigateToOfferedAuction = navigateToOfferedAuction,
        navigateToOfferedAuctionOld = navigateToOfferedAuctionOld,
        navigateToBoughtAuction = navigateToBoughtAuction,
    )
}
