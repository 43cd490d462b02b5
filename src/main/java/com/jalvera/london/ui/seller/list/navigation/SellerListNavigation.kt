/*
 * Registers the seller list screen in a Compose navigation graph with one nullable "params"
 * argument. The argument is kept in the bundle as a Parcelable, is parsed from route text as
 * SellerListArg JSON, and defaults to the hosting activity's intent extra. On display, the screen
 * gets a payment-success flag from the previous back stack entry and passes it on as its refresh
 * signal.
 */
package com.jalvera.london.ui.seller.list.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.list.SellerListScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.sellerListScreen(
    navController: NavHostController,
    onAuctionItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    composable(
        SellerListRoute.toRoutePattern(),
        listOf(
            navArgument("params") {
                nullable = true
                type = object :
                    NavType<NavigationArg?>(isNullableAllowed = true) {
                    override fun get(
                        bundle: Bundle,
                        key: String
                    ): NavigationArg? {
                        // Reading and writing both go through Parcelable, matching how the default
                        // from the intent extra is obtained.
                        return bundle.getParcelable(key)
                    }

                    override fun parseValue(value: String): NavigationArg {
                        // Route text is always decoded as SellerListArg JSON, the only concrete
                        // argument type this destination parses.
                        return Json.decodeFromString<SellerListArg>(value)
                    }

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: NavigationArg?
                    ) {
                        bundle.putParcelable(key, value)
                    }
                }

                // Falls back to the "params" extra of the hosting activity's intent
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        // Null when there is no previous entry or no "KEY_PAYMENT_SUCCESS" value was saved on it,
        // and the screen receives that null unchanged.
        val paymentSuccess: Boolean? =
            navController.previousBackStackEntry?.savedStateHandle?.get("KEY_PAYMENT_SUCCESS")
        SellerListScreen(
            onAuctionItemClick = onAuctionItemClick,
            onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage,
            refreshSellerListScreen = paymentSuccess
        )
    }
}
