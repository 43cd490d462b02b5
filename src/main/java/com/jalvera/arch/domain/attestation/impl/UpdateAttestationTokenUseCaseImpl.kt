/*
 * Holds a repository but declares no request method. Its nested callback turns a repository String
 * result into a Boolean for an UpdateAttestationTokenUseCase.CallBack.
 */
package com.jalvera.arch.domain.attestation.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.attestation.UpdateAttestationTokenUseCase
import com.jalvera.arch.repository.AttestationRepository

class UpdateAttestationTokenUseCaseImpl(
    private val repository: AttestationRepository,
) : UpdateAttestationTokenUseCase {

    class UpdateAttestationTokenCallback() : BaseCallback<String?> {

        /**
         * Must be assigned before either callback method runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var callBack: UpdateAttestationTokenUseCase.CallBack

        override fun onSuccess(result: String?) {
            // Null and empty strings both report false.
            callBack.onResult(!result.isNullOrEmpty())
        }

        override fun onError(error: Error?) {
            callBack.onResult(false)
        }
    }
}
