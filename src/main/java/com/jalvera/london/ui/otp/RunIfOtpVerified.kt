/*
 * Runs the stored callback only for a true result; a false result does nothing.
 */
package com.jalvera.london.ui.otp

internal class RunIfOtpVerified(private val onOtpVerified: () -> Unit) {

    suspend operator fun invoke(verifiedResult: Boolean) {
        if (verifiedResult) {
            onOtpVerified.invoke()
        }
    }
}
