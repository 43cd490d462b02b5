/*
 * Declares getTransaction, which takes the same IdentityVerificationFlow input as
 * createTransaction. It answers asynchronously with a DigitalAuthenticationResponse on the nested
 * CallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow

interface GetTransactionUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun getTransaction(flow: IdentityVerificationFlow, callBack: CallBack)
}
