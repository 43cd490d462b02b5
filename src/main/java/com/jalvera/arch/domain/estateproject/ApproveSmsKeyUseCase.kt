/*
 * Callback contract for approving an SMS key: the caller passes a request and a callback that
 * receives the ApproveSmsKeyResponse.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.response.ApproveSmsKeyResponse

interface ApproveSmsKeyUseCase {

    fun approveSmsKey(request: ApproveSmsKeyRequest, callback: ApproveSmsKeyCallback)

    interface ApproveSmsKeyCallback : BaseUseCaseCallback {
        fun onApproveSmsKeyResponse(response: ApproveSmsKeyResponse)
    }
}
