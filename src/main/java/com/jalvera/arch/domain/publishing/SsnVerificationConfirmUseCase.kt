/*
 * Declares the contract for confirming an operator SSN verification. The outcome arrives
 * asynchronously through the callback, either as an SMS-confirmed flag or, via
 * BaseUseCaseCallback, as an error.
 */
package com.jalvera.arch.domain.publishing

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.ssnverification.operator.request.VerifyOperatorConfirmRequest

interface SsnVerificationConfirmUseCase {

    interface SsnVerificationConfirmCallback : BaseUseCaseCallback {

        fun onSsnVerificationConfirmed(isSmsConfirmed: Boolean)
    }

    fun getSsnVerificationConfirmResourceData(
        ssnVerificationRequest: VerifyOperatorConfirmRequest,
        callback: SsnVerificationConfirmCallback
    )
}
