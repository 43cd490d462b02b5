/*
 * Calls onOtpVerified only when verified is true, otherwise nothing.
 */
package com.jalvera.feature.london.ui.otp

internal suspend fun handleOtpVerified(verified: Boolean, onOtpVerified: () -> Unit) {
    if (verified) {
        onOtpVerified()
    }
}
