/*
 * Approves or rejects a store's commitment by sending a status string to
 * UserDataSource.verifyPhone and relaying the reply. The two public methods differ only in the
 * status value they pass to sendUserCommitment. That method maps a non-null response to
 * onCommitmentStatus and everything else to onError.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.user.UserCommitmentUseCase
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse

class UserCommitmentUseCaseImpl constructor(
    private val userDataSource: UserDataSource
) : UserCommitmentUseCase {

    override fun rejectCommitment(storeId: String, callBack: UserCommitmentUseCase.UseCaseCallback) {
        sendUserCommitment(storeId, UserCommitmentStatusResponse.REJECTED.value, callBack)
    }

    override fun approveCommitment(storeId: String, callBack: UserCommitmentUseCase.UseCaseCallback) {
        sendUserCommitment(storeId, UserCommitmentStatusResponse.APPROVED.value, callBack)
    }

    private fun sendUserCommitment(storeId: String, status: String, callback: UserCommitmentUseCase.UseCaseCallback) {
        userDataSource.verifyPhone(storeId, status, object : BaseCallback<UserCommitmentStatusResponse> {

            override fun onSuccess(response: UserCommitmentStatusResponse?) {
                if (response != null) {
                    callback.onCommitmentStatus(response)
                } else {
                    // A null success is turned into an error, so a reply from the data source
                    // never goes unanswered to the caller.
                    callback.onError(Error("0", "Data Null", null))
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
