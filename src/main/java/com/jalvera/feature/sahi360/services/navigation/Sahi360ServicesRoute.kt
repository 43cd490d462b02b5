/*
 * Declares a singleton route object whose identifier string is "sahi360Services".
 */
package com.jalvera.feature.sahi360.services.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object Sahi360ServicesRoute : NavigationRoute("sahi360Services")
