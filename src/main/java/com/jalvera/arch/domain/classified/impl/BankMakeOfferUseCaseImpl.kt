/*
 * Forwards a bank offer form to the classified repository and relays its answer unchanged. The
 * repository's nullable Boolean goes to onResult, and any error goes to onError.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.BankMakeOfferUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest

internal class BankMakeOfferUseCaseImpl(
    private val classifiedRepository: ClassifiedRepository,
) : BankMakeOfferUseCase {

    override fun sendBankMakeOffer(
        classifiedId: String?,
        sendBankOfferFormRequest: SendBankOfferFormRequest,
        callBack: BankMakeOfferUseCase.UseCaseCallback,
    ) {
        classifiedRepository.sendBankOffer(
            classifiedId, sendBankOfferFormRequest,
            object : BaseCallback<Boolean?> {
                override fun onSuccess(data: Boolean?) {
                    // A null from the repository reaches the caller as null, because no default is
                    // applied here.
                    callBack.onResult(data)
                }

                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            }
        )
    }

}
