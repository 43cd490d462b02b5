/*
 * Implements PublishingDataSource by forwarding each method to exactly one ApiServices endpoint.
 * Each resulting call is enqueued with the caller's callback wrapped in ApiCallback, so requests
 * run asynchronously and outcomes reach the callback. The class keeps no state besides
 * apiServices. postMasterPassFunnel is the only method that builds its own callback instead of
 * taking one from the caller.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.masterpass.request.FormData
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize

class PublishingRemoteDataSource(
    private val apiServices: ApiServices,
) : PublishingDataSource {

    override fun publishAd(request: PublishAdEdr.PublishAdEdrRequest?, callback: BaseCallback<*>) {
        // Publishing an ad posts to the classified funnel trace endpoint, and a null request is
        // passed on as it is.
        return apiServices.postPostClassifiedFunnelTrace(request)
            .enqueue(ApiCallback(callback))
    }

    /**
     * Whether the user is a Masterpass pilot user: callers get a Boolean.
     */
    override fun fetchPublishingOptions(callback: BaseCallback<*>) {
        return apiServices.getMasterPassPilot().enqueue(ApiCallback(callback))
    }

    override fun getAgreement(type: AgreementType, callback: BaseCallback<*>) {
        // The agreement type is forwarded unchanged and picks which agreement the endpoint
        // returns.
        return apiServices.getAgreementByType(type).enqueue(ApiCallback(callback))
    }

    override fun getCardInfo(cardSixNumber: String, callback: BaseCallback<*>) {
        // The card prefix is sent as given to the bank prefix lookup, and the callback receives
        // the lookup result.
        return apiServices.getCardBankPrefix(cardSixNumber).enqueue(ApiCallback(callback))
    }

    /**
     * Payment options are the Masterpass initial parameters.
     */
    override fun getPaymentOptions(callback: BaseCallback<*>) {
        return apiServices.getMasterPassInitialParameters().enqueue(ApiCallback(callback))
    }

    /**
     * paymentPath is the payment type segment of the finalize call.
     */
    override fun finalizePayment(paymentPath: String, paymentFinalize: PaymentFinalize, callback: BaseCallback<*>) {
        // paymentPath and paymentFinalize go to the endpoint in that order, and the outcome
        // reaches the caller only through callback.
        return apiServices.postPaymentFinalize(
            paymentPath,
            paymentFinalize
        ).enqueue(ApiCallback(callback))
    }

    override fun submitForm(
        paymentPath: String,
        formData: FormData,
        callback: BaseCallback<*>,
    ) {
        // This uses the same paymentPath segment as finalizePayment but posts the form data to the
        // Masterpass form endpoint.
        return apiServices.postMasterPassFormData(
            paymentPath,
            formData
        ).enqueue(ApiCallback(callback))

    }

    override fun postMasterPassFunnel(request: MasterPassEdr) {
        // Fire-and-forget: the result of the trace call is ignored.
        apiServices.postMasterPassTrace(request).enqueue(ApiCallback(object : BaseCallback<Boolean> {
            // The callback is typed BaseCallback<Boolean> so that it can be wrapped in
            // ApiCallback, and both handlers leave the outcome unused.
            override fun onError(error: Error?) {}

            override fun onSuccess(data: Boolean?) {}
        }))

    }
}
