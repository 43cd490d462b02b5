/*
 * Registers the auction history destination and offers a call to open it. navigateToAuctionHistory
 * writes the argument as JSON into the route path, and the custom NavType parses that text back
 * into an AuctionHistoryArg and keeps it as a Parcelable in the entry bundle under "params". With
 * no argument in the route, the default is the hosting activity's "params" intent extra. The
 * destination then reads the argument, builds the screen's view model from its track id and add-on
 * flag, and sends detail taps either to the app navigator or to the sealed detail route.
 */
package com.jalvera.london.ui.auctionhistory.navigation

import com.jalvera.london.ui.util.hiltViewModelWithArg
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import android.net.Uri
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryScreen
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import com.jalvera.london.ui.sealed.detail.navigation.SealedAuctionDetailRoute
import com.jalvera.feature.london.ui.auctionhistory.navigation.AuctionHistoryArg as FeatureAuctionHistoryArg
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionHistoryScreen(navController: NavController) {

    composable(
        route = AuctionHistoryRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // The type is declared nullable to match nullable = true, and get yields null when
                // the bundle holds nothing under the key.
                type = object : NavType<NavigationArg?>(true) {
                    @Suppress("DEPRECATION")
                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable<NavigationArg>(key)

                    // Whatever the declared base type, route text is always decoded as
                    // AuctionHistoryArg, so the JSON must come from its serializer, as it does in
                    // navigateToAuctionHistory.
                    override fun parseValue(value: String): NavigationArg =
                        Json.decodeFromString(AuctionHistoryArg.serializer(), value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                // This is null when the context is not an Activity or its intent has no "params"
                // extra, which leaves the argument absent.
                @Suppress("DEPRECATION")
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) { entry ->
        // The screen's view model reads the feature AuctionHistoryArg under "arg"; this route carries the older one
        // under "params", so the model is made with "arg" converted from it.
        val data = entry.arguments?.let { BundleCompat.getParcelable(it, "params", AuctionHistoryArg::class.java) }?.londonTransactionData
        val context = navController.context
        // The regular detail callback does nothing when auctionId is null or the application
        // offers no navigator provider, while sealed detail taps stay inside this graph.
        AuctionHistoryScreen(
            // This graph has no regular auction detail: it opens through the app navigator, with the bottom sheet.
            navigateToAuctionDetail = { trackId, auctionId, lessDetailedEndingInfo ->
                auctionId?.let {
                    (context.applicationContext as? SahiApplication)?.appNavigatorProvider
                        ?.openRegularAuctionDetail(context, it, trackId, lessDetailedEndingInfo, true)
                }
            },
            navigateToSealedAuctionDetail = { trackId, auctionId, hasAddOnPackage ->
                navController.navigate(
                    SealedAuctionDetailRoute.pathWithArg(SealedAuctionDetailArg(LondonTransactionData(trackId, auctionId, hasAddOnPackage)))
                )
            },
            viewModel = hiltViewModelWithArg(entry, FeatureAuctionHistoryArg(data?.trackId, data?.hasAddOnPackage, null)),
        )
    }
}

fun NavController.navigateToAuctionHistory(
    arg: AuctionHistoryArg,
    navOptions: NavOptions? = null,
) {
    // Uri.encode escapes slashes, quotes and braces so the JSON stays one path segment after the
    // route path.
    navigate(
        AuctionHistoryRoute.path + "/" + Uri.encode(Json.encodeToString(AuctionHistoryArg.serializer(), arg)),
        navOptions,
    )
}
