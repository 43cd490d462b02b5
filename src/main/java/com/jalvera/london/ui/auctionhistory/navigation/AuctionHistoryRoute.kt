/*
 * Names the auction history route, whose path begins every navigation string built for it.
 */
package com.jalvera.london.ui.auctionhistory.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object AuctionHistoryRoute : NavigationRoute(
    path = "auctionHistory",
)
