/*
 * Sends a commitment event to UserDataSource without waiting for or exposing its outcome.
 * sendCommitmentEdr packs action, page and extra into a CommitmentEdrRequest.Request and passes an
 * anonymous callback whose success and error handlers both do nothing, so the caller cannot tell
 * whether the send worked.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.user.CommitmentEdrUseCase
import com.jalvera.model.commitment.request.CommitmentEdrRequest
import com.jalvera.model.commitment.response.CommitmentEdrResponse

class CommitmentEdrUseCaseImpl constructor(
    private val userDataSource: UserDataSource
) : CommitmentEdrUseCase {

    /**
     * extra may be null and is passed into the request unchanged.
     */
    override fun sendCommitmentEdr(action: CommitmentEdrRequest.Actions, page: CommitmentEdrRequest.Pages, extra: String?) {
        userDataSource.sendCommitmentEdr(
            CommitmentEdrRequest.Request(action, page, extra),
            object : BaseCallback<CommitmentEdrResponse> {

                override fun onSuccess(response: CommitmentEdrResponse?) {
                    //No Operation
                }

                override fun onError(error: Error?) {
                    //No Operation
                }
            })
    }
}
