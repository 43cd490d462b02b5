/*
 * Defines the route whose path and pattern the buy-now detail navigation uses.
 */
package com.jalvera.london.ui.buynow.detail.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object BuyNowDetailRoute : NavigationRoute("buyNowDetail")
