/*
 * Supplies the path that begins each navigation route to the seller 3-D Secure screen.
 */
package com.jalvera.london.ui.seller.payment.secure.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SellerPayment3DSecureRoute : NavigationRoute("sellerPayment3DSecure")
