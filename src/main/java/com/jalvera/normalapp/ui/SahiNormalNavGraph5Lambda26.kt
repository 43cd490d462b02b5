/*
 * Returns an integer OTP result to the previous screen under OTP_RESULT_KEY, then pops the current
 * screen.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.otp.OtpValidationViewModel

internal class SahiNormalNavGraph5Lambda26(
    private val navController: NavHostController
) : Function1<Int, Unit> {
    public override operator fun invoke(it: Int) {
        // With no previous entry the result is dropped, but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(OtpValidationViewModel.OTP_RESULT_KEY,
                it)
        navController.popBackStack()
    }
}
