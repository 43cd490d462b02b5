package com.jalvera.feature.offer.detail.flow.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Start route of the offer list in SahiNormalActivity; its path is the prefix offerListScreen
 * registers.
 */
object OfferListNavigation : NavigationRoute("OfferListArg")
