/*
 * Approves an SMS key for an estate project. It passes the request to the data source's
 * approveEstateProjectSmsKey and turns that generic callback into the use case's own callback. The
 * success handler sends the response to onApproveSmsKeyResponse. The error handler forwards the
 * error unchanged, even when it is null.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.ApproveSmsKeyUseCase
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.response.ApproveSmsKeyResponse

class ApproveSmsKeyUseCaseImpl(
    private val dataSource: EstateProjectDataSource
) : ApproveSmsKeyUseCase {
    override fun approveSmsKey(request: ApproveSmsKeyRequest, callback: ApproveSmsKeyUseCase.ApproveSmsKeyCallback) {
        dataSource.approveEstateProjectSmsKey(request, object : BaseCallback<ApproveSmsKeyResponse> {

            override fun onError(error: Error?) {
                callback.onError(error)
            }

            // data is declared non-null here, so no empty-body check is done before it is passed
            // on.
            override fun onSuccess(data: ApproveSmsKeyResponse) {
                callback.onApproveSmsKeyResponse(data)
            }
        })
    }
}
