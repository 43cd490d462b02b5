/*
 * Declares a singleton NavigationRoute built from the string "autoRejectOffers".
 */
package com.jalvera.feature.offer.autoreject.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object AutoRejectOffersNavigationRoute: NavigationRoute("autoRejectOffers")
