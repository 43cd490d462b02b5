/*
 * Opens the OTP validation screen without arguments, just as SahiNormalNavGraph5Lambda23 does.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.otp.navigation.navigateToOtpValidation

internal class SahiNormalNavGraph5Lambda28(
    private val navController: NavHostController
) : Function0<Unit> {
    public override operator fun invoke() {
        navController.navigateToOtpValidation()
    }
}
