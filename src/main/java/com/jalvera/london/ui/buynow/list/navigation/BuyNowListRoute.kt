/*
 * Singleton route for the buy-now list, built on the "buyNowList" name.
 */
package com.jalvera.london.ui.buynow.list.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object BuyNowListRoute : NavigationRoute("buyNowList")
