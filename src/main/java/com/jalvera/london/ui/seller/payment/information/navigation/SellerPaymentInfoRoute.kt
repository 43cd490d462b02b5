/*
 * Gives the seller payment info destination its route path, sellerPaymentInfo.
 */
package com.jalvera.london.ui.seller.payment.information.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SellerPaymentInfoRoute : NavigationRoute(path = "sellerPaymentInfo")
