/*
 * Navigates the held NavHostController to the OTP validation screen without arguments, for use as
 * a plain no-argument callback.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.otp.navigation.navigateToOtpValidation

internal class SahiNormalNavGraph5Lambda23(
    private val navController: NavHostController
) : Function0<Unit> {
    public override operator fun invoke() {
        navController.navigateToOtpValidation()
    }
}
