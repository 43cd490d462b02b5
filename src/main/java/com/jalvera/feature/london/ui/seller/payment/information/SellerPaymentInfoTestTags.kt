/*
 * Declares SellerPaymentInfoTestTags, an object that has no members.
 */
package com.jalvera.feature.london.ui.seller.payment.information

object SellerPaymentInfoTestTags
