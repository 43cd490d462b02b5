/*
 * Declares sending a bank offer form for a classified whose id may be null, with a nullable
 * Boolean outcome reported through a callback.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest

interface BankMakeOfferUseCase {

    fun sendBankMakeOffer(
        classifiedId: String?,
        bankOfferFormRequest: SendBankOfferFormRequest,
        callBack: UseCaseCallback,
    )

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onResult(isSuccess: Boolean?)
    }
}
