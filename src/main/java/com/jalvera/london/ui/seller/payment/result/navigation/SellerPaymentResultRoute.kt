/*
 * Gives the seller payment result destination its path, which the navigation helpers use to build
 * and match routes.
 */
package com.jalvera.london.ui.seller.payment.result.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SellerPaymentResultRoute : NavigationRoute(path = "sellerPaymentResult")
