/*
 * Route name under which the OtoBid landing screen is registered.
 */
package com.jalvera.london.ui.otobid.otobidlanding.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object OtoBidLandingRoute : NavigationRoute("otoBidLanding")
