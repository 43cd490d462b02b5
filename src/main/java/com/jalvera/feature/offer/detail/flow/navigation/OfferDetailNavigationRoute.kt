/*
 * Declares a singleton NavigationRoute built from the string "offerDetail".
 */
package com.jalvera.feature.offer.detail.flow.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object OfferDetailNavigationRoute: NavigationRoute("offerDetail")
