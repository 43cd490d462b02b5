/*
 * Registers the OTP validation screen in a navigation graph. Its route is the argument's simple
 * class name followed by one {arg} segment, decoded by OtpValidationNavType using a Json set up by
 * OtpValidationJsonConfig. When the controller's context is an Activity, the argument defaults to
 * the parcelable extra "arg" from that activity's intent. The screen gets only the result
 * callback, and no transition animations are used.
 */
package com.jalvera.feature.london.ui.otp.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.otp.OtpValidationScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.otpValidationScreen(
    navController: NavHostController,
    onScreenResult: (Any?) -> Unit
) {

    composable(
        route = OtpValidationArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = OtpValidationNavType(
                    true,
                    Json(builderAction = OtpValidationJsonConfig)
                )
                // Falls back to the argument the hosting activity was started with, if there is one
                (navController.context as? Activity)?.intent?.let {
                    // A missing extra leaves the default null, which the nullable argument allows.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it,
                        "arg",
                        OtpValidationArg::class.java
                    )
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() },
    ) {
        OtpValidationScreen(
            onScreenResult = onScreenResult
        )
    }

}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
