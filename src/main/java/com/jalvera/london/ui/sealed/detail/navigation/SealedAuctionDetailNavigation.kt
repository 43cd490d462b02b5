/*
 * Registers the sealed auction detail destination in a navigation graph and connects its screen to
 * outgoing navigation. The destination's single nullable "params" argument is read as the older
 * argument type. Its transaction data is copied into the feature argument, which is encoded as
 * JSON for the view model. Image, OTP and account navigation go through the callbacks the caller
 * passes in. The agreement goes through the application's navigator provider, and web pages go
 * through the legacy navigator read from composition.
 */
package com.jalvera.london.ui.sealed.detail.navigation

import com.jalvera.london.ui.util.hiltViewModelWithArg
import android.app.Activity
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailScreen
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import kotlinx.serialization.json.Json
import com.jalvera.feature.london.ui.sealed.detail.navigation.SealedAuctionDetailArg as FeatureSealedAuctionDetailArg

/**
 * The navController's context does two jobs here: it supplies the intent fallback and it is the
 * activity used for launching other screens. When that context is not an Activity, the fallback is
 * null and the agreement and browser calls receive a null activity.
 */
fun NavGraphBuilder.sealedAuctionDetailScreen(
    navController: NavHostController,
    navigateToOtpVerification: () -> Unit,
    navigateToMyAccount: () -> Unit,
    navigateToImageViewer: (ImageViewerArg) -> Unit
) {
    composable(
        route = SealedAuctionDetailRoute.toRoutePattern(),
        arguments = listOf(
            navArgument(name = "params") {
                // Nullable so the destination can be opened with no params in the route or in the
                // activity intent.
                nullable = true
                // The content block casts the argument to this same class, so a value of any other
                // type leaves the transaction data null.
                type = navArgType<SealedAuctionDetailArg>()
                // Falls back to the argument passed to the hosting activity
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) { entry ->
        // The screen's view model reads the JSON of the feature argument under "arg"; this route
        // carries the older argument under "params", so it is handed over as that.
        val data = (entry.arguments?.get("params") as? SealedAuctionDetailArg)?.londonTransactionData
        // A missing argument or missing data does not fail. It produces a feature argument whose
        // trackId, auctionId and hasAddOnPackage are each null.
        val arg = FeatureSealedAuctionDetailArg(data?.trackId, data?.auctionId, data?.hasAddOnPackage)
        val activity = navController.context as? Activity
        // Read during composition, so it must stay inside this composable block.
        val legacyAppNavigator = LocalLegacyAppNavigator.current
        // The sales contract opens as the activity the app navigator starts for it.
        val agreementLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        // The image event is turned into an ImageViewerArg with its index and URL list. The
        // agreement callback ignores its first value and opens by id only, and it does nothing
        // when the application is not a SahiApplication or has no navigator provider.
        SealedAuctionDetailScreen(
            navController = navController,
            navigateToOtpVerification = navigateToOtpVerification,
            navigateToMyAccount = navigateToMyAccount,
            navigateToImageViewer = { navigateToImageViewer(ImageViewerArg(it.index, it.imageUrlList)) },
            navigateToAgreement = { _, id ->
                (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openAuctionResult(activity, id, agreementLauncher)
            },
            navigateToInAppBrowser = { url, title -> legacyAppNavigator.navigateToWebView(activity, url, title) },
            viewModel = hiltViewModelWithArg(entry, Json.encodeToString(FeatureSealedAuctionDetailArg.serializer(), arg))
        )
    }
}
