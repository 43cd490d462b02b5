/*
 * Names the route path used both to navigate to and to match this destination.
 */
package com.jalvera.london.ui.otobid.phoneverification.code.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object PhoneVerificationCodeRoute : NavigationRoute("phoneVerificationCode")
