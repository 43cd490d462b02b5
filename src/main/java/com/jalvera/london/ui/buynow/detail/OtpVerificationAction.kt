/*
 * Zero-argument callback wrapper that just invokes the given OTP verification navigation lambda.
 */
package com.jalvera.london.ui.buynow.detail

class OtpVerificationAction(
    private val onNavigateOtpVerification: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateOtpVerification.invoke()
    }
}
