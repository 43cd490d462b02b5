/*
 * Defines a navigation route object whose path is "discoveryInfluencer".
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object DiscoveryInfluencerRoute : NavigationRoute(path = "discoveryInfluencer")
