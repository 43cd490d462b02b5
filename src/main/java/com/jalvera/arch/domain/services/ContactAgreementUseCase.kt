/*
 * Declares a use case that posts a contact agreement for an id and returns the resulting string
 * through a callback.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback

interface ContactAgreementUseCase {

    fun postContactAgreement(id: String, callback: ContactAgreementCallBack)

    interface ContactAgreementCallBack : BaseUseCaseCallback {
        fun onContactAgreementResult(result:String)
    }
}
