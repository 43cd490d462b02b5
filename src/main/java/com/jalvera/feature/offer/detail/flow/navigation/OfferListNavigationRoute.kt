package com.jalvera.feature.offer.detail.flow.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Start route of the offer list in SahiNormalActivity, whose graph registers offerListScreen under
 * this route's pattern.
 */
object OfferListNavigation : NavigationRoute("OfferListArg")
