/*
 * Names the route of the sealed auction detail destination.
 */
package com.jalvera.london.ui.sealed.detail.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SealedAuctionDetailRoute : NavigationRoute("sealedAuctionDetail")
