/*
 * Seller list destination route, named "sellerList" for graph registration.
 */
package com.jalvera.london.ui.seller.list.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SellerListRoute : NavigationRoute("sellerList")
