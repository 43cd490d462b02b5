/*
 * Declares a singleton object with no members, so it holds no constants.
 */
package com.jalvera.london.ui.seller.payment

object SellerPaymentConstant
