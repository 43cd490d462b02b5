/*
 * Resends a code for a project; success carries no payload, only the onCodeSentAgain signal.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback

interface SendCodeAgainUseCase {

    fun sendCodeAgain(projectId: Long, callback: SendCodeAgainCallback)

    interface SendCodeAgainCallback : BaseUseCaseCallback {
        fun onCodeSentAgain()
    }
}
