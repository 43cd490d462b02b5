/*
 * Implements the publishing use case by forwarding each request to PublishingDataSource and
 * adapting its generic BaseCallback into the use-case-specific callback. Every adapter passes
 * errors straight to the caller's onError. On success, five of the six adapters unwrap the payload
 * with !!, so a null payload from the data source throws instead of reaching the caller; only
 * getCardType passes null through. The class keeps no state beyond the data source reference.
 */
package com.jalvera.arch.domain.services.publishing

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.PublishingDataSource
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.agreement.response.Agreement
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.publishing.masterpass.request.FormData
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize
import com.jalvera.model.publishing.masterpass.response.CheckMasterPass
import com.jalvera.model.publishing.masterpass.response.InitialParameters
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse
import com.jalvera.model.publishing.response.CreditCardTypeObject

class PublishingUseCaseImp(private val dataSource: PublishingDataSource) : PublishingUseCase {
    override fun postPaymentFinalize(path: String, data: PaymentFinalize, callback: PublishingUseCase.FinalizePayment) {
        // Named arguments map the use-case parameters onto the data source's paymentPath and
        // paymentFinalize, so argument order there does not matter.
        dataSource.finalizePayment(paymentPath = path, paymentFinalize = data, callback = object : BaseCallback<PaymentFinalizeResponse> {

            override fun onSuccess(response: PaymentFinalizeResponse?) {
                // The !! turns a null success payload into a NullPointerException thrown inside
                // this callback rather than a call to onPaymentFinalized.
                callback.onPaymentFinalized(response!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }

    override fun getAgreement(type: AgreementType, callback: PublishingUseCase.AgreementCallback) {
        dataSource.getAgreement(type, object : BaseCallback<Agreement> {
            override fun onSuccess(agreement: Agreement?) {
                callback.onAgreementLoaded(agreement!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    /**
     * Written as an expression body, so the return type is inferred from what
     * fetchPublishingOptions returns rather than declared as Unit.
     */
    override fun getPilotUser(callback: PublishingUseCase.PilotUserCallback) = dataSource.fetchPublishingOptions(object : BaseCallback<Boolean> {
        override fun onError(e: Error?) {
            callback.onError(e)
        }

        override fun onSuccess(isPilot: Boolean?) {
            // A null isPilot throws here; it is not treated as false.
            callback.onPilotUserLoaded(isPilot!!)
        }
    })

    override fun getInitialParameters(callback: PublishingUseCase.InitialParametersCallBack) {
        dataSource.getPaymentOptions(object : BaseCallback<InitialParameters> {
            override fun onSuccess(parameters: InitialParameters?) {
                callback.onInitialParametersLoaded(parameters!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun postFormData(path: String, data: FormData, callback: PublishingUseCase.FormDataCallBack) {
        // The form submission and finalize calls share the same caller-chosen path pattern, each
        // sent to its own data source method.
        dataSource.submitForm(
                paymentPath = path,
                formData = data,
                callback = object : BaseCallback<CheckMasterPass> {
                    override fun onSuccess(checkMasterPass: CheckMasterPass?) {
                        callback.onFormDataPosted(checkMasterPass!!)
                    }

                    override fun onError(error: Error?) {
                        callback.onError(error)
                    }

                }
        )
    }

    override fun getCardType(cardSixNumber: String, callback: PublishingUseCase.CardTypeCallback) {
        dataSource.getCardInfo(cardSixNumber, object : BaseCallback<CreditCardTypeObject> {
            override fun onSuccess(creditCardType: CreditCardTypeObject?) {
                // No !! here: a null card type is delivered to onCardTypeLoaded, matching the
                // nullable parameter in the interface.
                callback.onCardTypeLoaded(creditCardType)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun sendMasterPassEdr(request: MasterPassEdr) {
        // No callback is passed, so nothing about the outcome of postMasterPassFunnel comes back
        // through this method.
        dataSource.postMasterPassFunnel(request)
    }

}
