/*
 * Declares the callback-based contract for ad publishing, agreements, card lookup and Masterpass
 * payment calls. Every method except postMasterPassFunnel takes a BaseCallback and returns
 * nothing, so results arrive through the callback rather than as return values. finalizePayment
 * and submitForm both take a paymentPath segment.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.masterpass.request.FormData
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize

interface PublishingDataSource {
    /**
     * The request is nullable, and PublishingRemoteDataSource forwards it unchanged to its
     * endpoint.
     */
    fun publishAd(request: PublishAdEdr.PublishAdEdrRequest?, callback: BaseCallback<*>)

    fun fetchPublishingOptions(callback: BaseCallback<*>)

    fun getAgreement(type: AgreementType, callback: BaseCallback<*>)

    fun getCardInfo(
        cardSixNumber: String,
        callback: BaseCallback<*>,
    )

    fun getPaymentOptions(callback: BaseCallback<*>)

    /**
     * paymentPath selects the payment type segment of the request, not a full URL.
     */
    fun finalizePayment(
        paymentPath: String,
        paymentFinalize: PaymentFinalize,
        callback: BaseCallback<*>,
    )

    /**
     * paymentPath here is the same kind of payment type segment that finalizePayment takes.
     */
    fun submitForm(
        paymentPath: String,
        formData: FormData,
        callback: BaseCallback<*>,
    )

    /**
     * This method takes no callback, so callers get neither a result nor an error from it.
     */
    fun postMasterPassFunnel(request: MasterPassEdr)
}
