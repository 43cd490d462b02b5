/*
 * Declares one asynchronous request whose outcome reaches the caller as a single Boolean through a
 * callback.
 */
package com.jalvera.arch.domain.attestation

import com.jalvera.arch.domain.BaseUseCaseCallback

interface SendSampleAttestationRequestUseCase {
    fun sendSampleAttestationRequest(callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onResult(result: Boolean)
    }
}
