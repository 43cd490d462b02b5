/*
 * Holds everything the OTP verification screen needs as a single navigation argument. It can be
 * serialized to JSON for the route and parceled into an activity intent extra.
 */
package com.jalvera.feature.masterpass.otpverification.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OTPVerificationArg(
    val path: String?,
    val referenceNo: String?,
    val verifyType: VerifyType?,
    val description: String?,
    val uniqueTrackId: String?,
    val isBackToPayment: Boolean = false,
    val cardStatus: String?,
    val cardUniqueId: String?
) : BaseNavArg
