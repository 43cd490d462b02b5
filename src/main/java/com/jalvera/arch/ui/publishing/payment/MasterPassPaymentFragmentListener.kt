/*
 * Callbacks a payment fragment uses to ask its host to start payment with an optional card token,
 * and to read card data, which may be null.
 */
package com.jalvera.arch.ui.publishing.payment

import com.jalvera.model.publishing.masterpass.entity.CardData
import com.jalvera.model.publishing.masterpass.request.PaymentInitialize

interface MasterPassPaymentFragmentListener {

    fun initializePayment(paymentInitialize: PaymentInitialize, cardToken: String?)

    fun getCardData(): CardData?

}
