/*
 * Runs the given callback only when verified is true; false does nothing.
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp

internal suspend fun onOtpVerificationResult(
    verified: Boolean,
    onOtpVerified: () -> Unit,
) {
    if (verified) {
        onOtpVerified()
    }
}
