/*
 * Connects ServicesDataSource callbacks to the credit-offers use-case CallBack. Each method starts
 * one data-source request and wraps the caller's CallBack in a BaseCallback. That wrapper passes
 * errors to onError and passes the response, possibly null, to onInitialValuesLoaded without
 * changing it. The two methods differ only in which data-source call they make.
 */
package com.jalvera.arch.domain.services.creditoffers.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse

@StabilityInferred(parameters = 0)
class GetCreditOffersInitialValuesUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : GetCreditOffersInitialValuesUseCase {

    override fun getCreditOffersInitialValues(
        creditOffersInitialValuesRequest: CreditOffersInitialValuesRequest,
        callBack: GetCreditOffersInitialValuesUseCase.CallBack
    ) {
        // The static variant goes through requestCreditOffers. This class keeps no state, so every
        // call goes straight to the data source with the caller's request.
        servicesDataSource.requestCreditOffers(creditOffersInitialValuesRequest, object :
            BaseCallback<CreditOffersInitialValuesResponse> {
            override fun onError(error: Error?) {
                callBack.onError(error)
            }

            override fun onSuccess(
                data: CreditOffersInitialValuesResponse?
            ) {
                callBack.onInitialValuesLoaded(data)
            }
        })
    }

    override fun getCreditOffersDynamicInitialValues(
        creditOffersInitialValuesRequest: CreditOffersInitialValuesRequest,
        callBack: GetCreditOffersInitialValuesUseCase.CallBack
    ) {
        // The dynamic variant uses fetchCreditOffersInitialValues with the same request type. Both
        // methods send results through the same callbacks, so the callback alone does not show
        // which path ran.
        servicesDataSource.fetchCreditOffersInitialValues(creditOffersInitialValuesRequest, object :
            BaseCallback<CreditOffersInitialValuesResponse> {
            override fun onError(error: Error?) {
                callBack.onError(error)
            }

            override fun onSuccess(
                data: CreditOffersInitialValuesResponse?
            ) {
                callBack.onInitialValuesLoaded(data)
            }
        })
    }
}
