/*
 * Registers the buy now detail destination with every transition set to none. Its single nullable
 * "arg" argument is carried as JSON by BuyNowDetailArgNavType. When the controller's context is an
 * Activity, a BuyNowDetailArg parcelable under "arg" in that activity's intent becomes the
 * default. The screen receives the navigation callbacks unchanged, except for the image viewer
 * callback, whose index is converted from a string.
 */
package com.jalvera.feature.london.ui.buynow.detail.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.buynow.detail.BuyNowDetailScreen
import kotlinx.serialization.json.Json

/**
 * Buy now detail destination
 * */
fun NavGraphBuilder.buyNowDetailScreen(
    navController: NavHostController,
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (String, Int) -> Unit,
    onNavigateBlackList: (
        phoneCountryCode: String,
        phone: String,
        dealerName: String,
        eid: String,
        nickName: String
    ) -> Unit
) {
    // The route is the class's simple name plus a placeholder, giving "BuyNowDetailArg/{arg}".
    composable(
        route = BuyNowDetailArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument(
                name = "arg",
            ) {
                nullable = true
                val currentContext = navController.context
                // If the controller's context is not an Activity, activity stays null and no
                // default value is set.
                val activity = if (currentContext is Activity) {
                    currentContext
                } else {
                    null
                }

                type = BuyNowDetailArgNavType(
                    true,
                    Json { BuyNowDetailJsonConfig.configureJson(this) }
                )
                // Only set a default when the hosting activity carries an intent
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        BuyNowDetailArg::class.java
                    )
                }
            },
        ),
        enterTransition = { noEnterTransition() },
        exitTransition = { noExitTransition() },
        popEnterTransition = { noEnterTransition() },
        popExitTransition = { noExitTransition() }
    ) {
        // The screen passes the image index as a string; a value that isn't an integer, such as
        // "x", reaches onNavigateImageViewer as 0.
        BuyNowDetailScreen(
            navController = navController,
            onNavigateList = onNavigateList,
            onNavigateOtpVerification = onNavigateOtpVerification,
            onNavigateImageViewer = { image, index -> onNavigateImageViewer(image, index.toIntOrNull() ?: 0) },
            onNavigateBlackList = onNavigateBlackList
        )
    }
}

/**
 * Both helpers return None, so the destination enters and leaves without animation.
 */
private fun AnimatedContentTransitionScope<*>.noEnterTransition(): EnterTransition = EnterTransition.None
private fun AnimatedContentTransitionScope<*>.noExitTransition(): ExitTransition = ExitTransition.None
