package com.jalvera.feature.masterpass.model

/**
 * The screen a masterpass verification answer leads to.
 */
enum class NavigationStatus {
    OTP_VERIFICATION,
    THREE_D_SECURE,
    UNDEFINED
}
