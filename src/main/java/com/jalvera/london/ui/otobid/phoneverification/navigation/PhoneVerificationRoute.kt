package com.jalvera.london.ui.otobid.phoneverification.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Supplies the "phoneVerification" path used both to navigate and to register the destination.
 */
object PhoneVerificationRoute : NavigationRoute("phoneVerification")
