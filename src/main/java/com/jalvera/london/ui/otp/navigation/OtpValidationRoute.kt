/*
 * Defines the single route object for the OTP validation screen, whose path is otpValidation.
 */
package com.jalvera.london.ui.otp.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object OtpValidationRoute : NavigationRoute(path = "otpValidation")
