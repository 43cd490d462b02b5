/*
 * Callbacks reporting how a payment ended, whether finalized with a response, cancelled, or failed
 * with a message, plus a retry request and a request to scroll to a given view.
 */
package com.jalvera.arch.ui.publishing.payment

import android.view.View
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse

interface MasterPassPaymentListener {

    fun onPaymentFinalized(paymentFinalizeResponse: PaymentFinalizeResponse)

    fun onPaymentCancelled()

    fun onPaymentError(message: String)

    fun onRetry()

    fun scrollToView(view: View)

}
