/*
 * Registers the buy-now list destination in a Compose navigation graph and offers a call to
 * navigate there. navigateToBuyNowList puts a JSON-encoded BuyNowListArg into the route path, and
 * the composable entry reads it back under "params". The screen's view model gets a feature
 * argument converted from that data, and its callbacks lead to detail navigation, the service-fee
 * page and web views.
 */
package com.jalvera.london.ui.buynow.list.navigation

import android.app.Activity
import android.net.Uri
import android.os.Parcelable

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import androidx.core.os.BundleCompat
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.ui.buynow.list.BuyNowListScreen
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.util.hiltViewModelWithArg
import com.jalvera.feature.london.ui.buynow.list.navigation.BuyNowListArg as FeatureBuyNowListArg

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Detail navigation receives a BuyNowDetailArg built from the track id and auction id that the
 * screen reports.
 */
fun NavGraphBuilder.buyNowListScreen(
    navController: NavController,
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
) {
    composable(
        route = BuyNowListRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Being nullable also lets the default below be null when the context is not an
                // Activity or the intent has no such extra.
                this.nullable = true
                this.type = navArgType<BuyNowListArg>()
                // Falls back to the "params" extra of the hosting activity's intent
                this.defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) { entry ->
        // The screen's view model (the one the app's component makes) reads the feature BuyNowListArg under "arg";
        // this route carries the older one under "params", so the model is made with "arg" converted from it.
        val data = entry.arguments?.let { BundleCompat.getParcelable(it, "params", BuyNowListArg::class.java) }?.londonTransactionData
        // The context is read once here so the callbacks can use it; the service-fee callback does
        // nothing if the application is not a SahiApplication or has no navigator provider.
        val context = navController.context
        val legacyAppNavigator = LocalLegacyAppNavigator.current
        BuyNowListScreen(
            onNavigateBuyNowDetail = { trackId, auctionId -> onNavigateBuyNowDetail(BuyNowDetailArg(LondonTransactionData(trackId, auctionId))) },
            navigateServiceFee = { (context.applicationContext as? SahiApplication)?.appNavigatorProvider?.openServiceFeeInfo(context, "BUY_NOW") },
            navigateToAgreement = { url, title -> legacyAppNavigator.navigateToWebView(context as? Activity, url, title) },
            navigateToInAppBrowser = { url, title -> legacyAppNavigator.navigateToWebView(context as? Activity, url, title) },
            viewModel = hiltViewModelWithArg(entry, FeatureBuyNowListArg(data?.trackId, data?.hasAddOnPackage, data?.sessionId)),
        )
    }
}

/**
 * The JSON is URI-encoded so that slashes, braces or quotes in it stay inside one path segment
 * after the route path.
 */
fun NavController.navigateToBuyNowList(arg: BuyNowListArg, navOptions: NavOptions? = null) =
    navigate("${BuyNowListRoute.path}/${Uri.encode(Json.encodeToString(arg))}", navOptions = navOptions)
