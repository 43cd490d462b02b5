/*
 * Declares only a callback type reporting a Boolean outcome; there is no request method here.
 */
package com.jalvera.arch.domain.attestation

import com.jalvera.arch.domain.BaseUseCaseCallback

interface UpdateAttestationTokenUseCase {

    interface CallBack : BaseUseCaseCallback {
        fun onResult(result: Boolean)
    }
}
