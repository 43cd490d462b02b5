/*
 * Contract for approving or rejecting a commitment for a store ID; both calls answer through the
 * same callback, with the resulting status or, through BaseUseCaseCallback, an error.
 */
package com.jalvera.arch.domain.user

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse

interface UserCommitmentUseCase {
    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCommitmentStatus(response: UserCommitmentStatusResponse)
    }

    fun rejectCommitment(storeId: String, callBack: UseCaseCallback)
    fun approveCommitment(storeId: String, callBack: UseCaseCallback)
}
