/*
 * Declares how credit-offer initial values are loaded: each method takes a request and a CallBack,
 * returns nothing, and reports its outcome later through that CallBack.
 */
package com.jalvera.arch.domain.services.creditoffers

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse

interface GetCreditOffersInitialValuesUseCase {
    fun getCreditOffersInitialValues(
        creditOffersInitialValuesRequest: CreditOffersInitialValuesRequest,
        callBack: CallBack
    )

    fun getCreditOffersDynamicInitialValues(
        creditOffersInitialValuesRequest: CreditOffersInitialValuesRequest,
        callBack: CallBack
    )

    /**
     * The response given to onInitialValuesLoaded may be null. Failures arrive through the onError
     * method that CallBack inherits from BaseUseCaseCallback.
     */
    interface CallBack : BaseUseCaseCallback {
        fun onInitialValuesLoaded(
            creditOffersInitialValuesResponse: CreditOffersInitialValuesResponse?
        )
    }
}
