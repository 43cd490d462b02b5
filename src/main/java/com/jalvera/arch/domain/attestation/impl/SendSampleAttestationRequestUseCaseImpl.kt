/*
 * Implements the sample attestation request by asking the repository whether attestation is
 * enabled. Every outcome becomes a plain Boolean, so the caller never gets an error and sees only
 * true or false.
 */
package com.jalvera.arch.domain.attestation.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.attestation.SendSampleAttestationRequestUseCase
import com.jalvera.arch.repository.AttestationRepository

class SendSampleAttestationRequestUseCaseImpl(
    private val repository: AttestationRepository,
) : SendSampleAttestationRequestUseCase {

    override fun sendSampleAttestationRequest(callBack: SendSampleAttestationRequestUseCase.CallBack) {
        repository.checkAttestationEnabled(object : BaseCallback<Boolean?> {

            override fun onSuccess(result: Boolean?) {
                // A null result counts as false, so only an explicit true reports success.
                callBack.onResult(result == true)
            }

            // Repository errors are reported as false instead of through onError.
            override fun onError(error: Error?) {
                callBack.onResult(false)
            }

        })
    }

}
