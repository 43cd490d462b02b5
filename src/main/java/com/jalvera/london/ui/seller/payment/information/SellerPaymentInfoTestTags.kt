/*
 * Declares a memberless singleton object scoped to this screen's package.
 */
package com.jalvera.london.ui.seller.payment.information

object SellerPaymentInfoTestTags
