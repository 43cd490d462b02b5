/*
 * Declares the contract for starting an operator SSN verification, whose result arrives through
 * the callback as a flag saying whether to show the SMS step. It also declares two EDR sends that
 * take no callback, so callers never see their outcome.
 */
package com.jalvera.arch.domain.publishing

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorRequest

interface SsnVerificationWithOperatorUseCase {

    interface SsnVerificationWithOperatorCallback : BaseUseCaseCallback {

        fun onSsnVerificationWithOperatorResult(shouldShowSms: Boolean)
    }

    fun getSsnVerificationWithOperatorResourceData(ssnVerificationRequest: VerifyOperatorRequest, callback: SsnVerificationWithOperatorCallback)
    fun sendPublishClassifiedEdr(publishAdEdrRequest: PublishAdEdr.PublishAdEdrRequest)
    fun sendSsnVerificationEdr(request: SsnVerificationEdrRequest.Request)
}
