/*
 * Navigates to the OTP validation screen and registers that screen in a navigation graph, both
 * using the same route pattern so the navigate call reaches the registered destination.
 */
package com.jalvera.london.ui.otp.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.otp.OtpValidationScreen

fun NavController.navigateToOtpValidation(navOptions: NavOptions? = null) {
    // Passing null navOptions navigates with no extra options.
    navigate(route = OtpValidationRoute.toRoutePattern(), navOptions)
}

/**
 * The screen result is passed up unchanged through onScreenResult.
 */
fun NavGraphBuilder.otpValidationScreen(onScreenResult: (screenResult: Int) -> Unit) {
    // Both transitions are None, so the screen appears and leaves without animation.
    composable(
        route = OtpValidationRoute.toRoutePattern(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        OtpValidationScreen(
            onScreenResult = onScreenResult
        )
    }
}
