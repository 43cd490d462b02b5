/*
 * Names the seller detail destination by the path that navigation extends with encoded arguments.
 */
package com.jalvera.london.ui.seller.detail.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SellerDetailRoute : NavigationRoute(path = "sellerDetail")
