package com.jalvera.feature.london.session.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * AuctionSession Screen Destination
 */
object AuctionSessionRoute : NavigationRoute(path = "auctionSession")
