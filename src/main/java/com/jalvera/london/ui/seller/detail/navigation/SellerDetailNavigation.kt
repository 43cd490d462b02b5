/*
 * Connects the seller detail screen to Compose navigation: navigateToSellerDetail writes a
 * SellerDetailArg into the route as URL-encoded JSON, and sellerDetailScreen registers the
 * matching destination, whose "params" type decodes that JSON back. The destination's content
 * takes the transaction data out of the argument and builds the feature argument for the view
 * model from it. It also converts each screen callback into the caller's types. The destination
 * must be registered in the graph before anything navigates to it.
 */
package com.jalvera.london.ui.seller.detail.navigation

import com.jalvera.london.ui.util.hiltViewModelWithArg
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.feature.london.ui.seller.detail.SellerDetailScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.jalvera.feature.london.ui.seller.detail.navigation.SellerDetailArg as FeatureSellerDetailArg

/**
 * Uri.encode escapes braces, quotes, colons and slashes in the JSON, so the whole argument stays
 * one path segment; a JSON text {"a":1} becomes sellerDetail/%7B%22a%22%3A1%7D.
 */
fun NavController.navigateToSellerDetail(
    arg: SellerDetailArg,
    navOptions: NavOptions? = null
) {
    navigate(
        "${SellerDetailRoute.path}/${Uri.encode(Json.encodeToString(arg))}",
        navOptions
    )
}

/**
 * Registers the seller detail destination; each click callback is handed the screen's values in
 * the older form, and the screen runs with no enter or exit animation.
 */
fun NavGraphBuilder.sellerDetailScreen(
    navController: NavController,
    onBack: () -> Unit,
    onLocationClicked: (String) -> Unit,
    onBidDetailClicked: (LondonTransactionData) -> Unit,
    onOfferListClicked: (LondonTransactionData) -> Unit,
    onFaqClicked: (String, String) -> Unit,
    onProvisionClicked: (LondonTransactionData) -> Unit,
) {
    composable(
        route = SellerDetailRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Allowing null lets the route open without params, in which case the
                // activity-intent default applies.
                nullable = true
                type = object : NavType<NavigationArg?>(true) {
                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        // Inside bundles the argument travels as a Parcelable; text taken from the
                        // route becomes an object only through parseValue.
                        bundle.putParcelable(key, value)
                    }

                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable(key)

                    // All route text is decoded as SellerDetailArg, and text that is not valid
                    // JSON for that type makes decodeFromString throw.
                    override fun parseValue(value: String): NavigationArg? =
                        Json.decodeFromString<SellerDetailArg>(value)
                }
                // Falls back to the arguments the hosting activity was started with
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) { entry ->
        // The screen's view model reads the feature argument under "arg"; this route carries the
        // older argument under "params", so it is handed over as that.
        val data = (entry.arguments?.get("params") as? SellerDetailArg)?.londonTransactionData
        // A location becomes "latitude,longitude" (a null address gives "null,null"), non-numeric
        // auction ids become null, a missing FAQ title becomes empty, and a provision click
        // carries only the related id, as auctionId.
        SellerDetailScreen(
            onBack = onBack,
            onLocationClicked = { address -> onLocationClicked("${address?.latitude},${address?.longitude}") },
            onBidDetailClicked = { trackId, auctionId -> onBidDetailClicked(LondonTransactionData(trackId, auctionId?.toLongOrNull())) },
            onOfferListClicked = { trackId, auctionId -> onOfferListClicked(LondonTransactionData(trackId, auctionId?.toLongOrNull())) },
            onFaqClicked = { url, title -> onFaqClicked(url, title.orEmpty()) },
            onProvisionClicked = { address -> onProvisionClicked(LondonTransactionData(auctionId = address?.relatedId)) },
            viewModel = hiltViewModelWithArg(entry, FeatureSellerDetailArg(data?.trackId, data?.auctionId))
        )
    }
}
