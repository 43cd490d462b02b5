/*
 * Declares createTransaction, which takes an IdentityVerificationFlow and reports the resulting
 * DigitalAuthenticationResponse through the nested CallBack. The same flow type is also the input
 * of GetTransactionUseCase.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow

interface CreateTransactionUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun createTransaction(flow: IdentityVerificationFlow, callBack: CallBack)
}
