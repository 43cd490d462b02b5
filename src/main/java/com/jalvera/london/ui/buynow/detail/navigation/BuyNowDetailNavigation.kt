package com.jalvera.london.ui.buynow.detail.navigation

import com.jalvera.london.ui.util.hiltViewModelWithArg
import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.ui.buynow.detail.BuyNowDetailScreen
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import kotlinx.serialization.json.Json
import com.jalvera.feature.london.ui.buynow.detail.navigation.BuyNowDetailArg as FeatureBuyNowDetailArg

fun NavGraphBuilder.buyNowDetailScreen(
    navController: NavHostController,
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (ImageViewerArg) -> Unit
) {
    composable(
        route = BuyNowDetailRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nullable lets the screen open without a params segment, falling back to the
                // intent default below.
                nullable = true
                type = navArgType<BuyNowDetailArg>()
                // Falls back to the argument passed to the hosting activity
                val activity = navController.context as? Activity
                // The default is read once, when this graph is built, so a later change to the
                // activity intent is not seen; with no activity context it stays null.
                defaultValue = activity?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) { entry ->
        // The screen's view model reads the feature BuyNowDetailArg under "arg"; this route carries the older one under
        // "params", so the model is made with "arg" converted from it.
        val data = entry.arguments?.let { BundleCompat.getParcelable(it, "params", BuyNowDetailArg::class.java) }?.londonTransactionData
        BuyNowDetailScreen(
            navController = navController,
            onNavigateList = onNavigateList,
            onNavigateOtpVerification = onNavigateOtpVerification,
            onNavigateImageViewer = { image, index -> onNavigateImageViewer(ImageViewerArg(index.toIntOrNull() ?: 0, listOf(image))) },
            // This graph has no black list destination and the app navigator no page for it: the screen only closes.
            onNavigateBlackList = { _, _, _, _, _ -> },
            viewModel = hiltViewModelWithArg(entry, FeatureBuyNowDetailArg(data?.trackId, data?.auctionId)),
        )
    }
}

fun NavController.navigateToBuyNowDetail(
    arg: BuyNowDetailArg,
    navOptions: NavOptions? = null
) {
    // The argument travels as JSON in a single path segment, so Uri.encode is needed to escape
    // slashes and other reserved characters that would otherwise split or break the route match.
    navigate(
        BuyNowDetailRoute.path + "/" + Uri.encode(Json.encodeToString(BuyNowDetailArg.serializer(), arg)),
        navOptions = navOptions
    )
}
