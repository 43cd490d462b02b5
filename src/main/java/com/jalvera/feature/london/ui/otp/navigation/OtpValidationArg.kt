/*
 * Stateless OTP validation argument that can be carried as JSON or as a Parcelable.
 */
package com.jalvera.feature.london.ui.otp.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object OtpValidationArg : BaseNavArg
