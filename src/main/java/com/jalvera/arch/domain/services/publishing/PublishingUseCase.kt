/*
 * Declares the publishing and payment operations a caller can start. Each one reports back through
 * its own callback rather than a return value. Every callback extends BaseUseCaseCallback, whose
 * onError receives failures, while the callback's typed method receives the successful result. The
 * one exception is the event-sending call, which has no callback at all.
 */
package com.jalvera.arch.domain.services.publishing

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.agreement.response.Agreement
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.publishing.masterpass.request.FormData
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize
import com.jalvera.model.publishing.masterpass.response.CheckMasterPass
import com.jalvera.model.publishing.masterpass.response.InitialParameters
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse
import com.jalvera.model.publishing.response.CreditCardTypeObject

interface PublishingUseCase {
    fun getPilotUser(callback: PilotUserCallback)
    fun getInitialParameters(callback: InitialParametersCallBack)
    /**
     * path is handed through unchanged as the payment endpoint path, so the caller decides where
     * the form step is posted; postPaymentFinalize takes one the same way.
     */
    fun postFormData(path: String, data: FormData, callback: FormDataCallBack)
    fun getCardType(cardSixNumber: String, callback: CardTypeCallback)
    fun postPaymentFinalize(path: String, data: PaymentFinalize, callback: FinalizePayment)
    fun getAgreement(type: AgreementType, callback: AgreementCallback)
    /**
     * Unlike every other operation here this takes no callback, so the caller gets no success or
     * failure signal for the event.
     */
    fun sendMasterPassEdr(request: MasterPassEdr)

    interface FormDataCallBack : BaseUseCaseCallback {
        fun onFormDataPosted(checkMasterPass: CheckMasterPass)
    }

    interface InitialParametersCallBack : BaseUseCaseCallback {
        fun onInitialParametersLoaded(parameters: InitialParameters)
    }

    interface PilotUserCallback : BaseUseCaseCallback {
        fun onPilotUserLoaded(isPilot: Boolean)
    }

    interface AgreementCallback : BaseUseCaseCallback {
        fun onAgreementLoaded(agreement: Agreement)
    }

    /**
     * Named without the Callback suffix used by its siblings, but it plays the same role for the
     * finalize step.
     */
    interface FinalizePayment : BaseUseCaseCallback {
        fun onPaymentFinalized(paymentFinalizeResponse: PaymentFinalizeResponse)
    }

    interface CardTypeCallback : BaseUseCaseCallback {
        /**
         * This is the only success method whose argument is nullable, so implementers must handle
         * a success that carries no card type.
         */
        fun onCardTypeLoaded(creditCardTypeObject: CreditCardTypeObject?)
    }
}
