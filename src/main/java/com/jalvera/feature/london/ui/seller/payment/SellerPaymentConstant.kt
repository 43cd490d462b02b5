/*
 * Declares SellerPaymentConstant, an object that has no members.
 */
package com.jalvera.feature.london.ui.seller.payment

object SellerPaymentConstant
