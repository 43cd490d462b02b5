/*
 * Fetches the status of an identity verification flow from the remote data source and hands it to
 * the caller as the current transaction. The given flow goes to the data source as it is. The
 * reply comes back only through the callback passed in, as either onResponse or onError.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.GetTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow

class GetTransactionUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : GetTransactionUseCase {
    override fun getTransaction(verificationFlow: IdentityVerificationFlow, callback: GetTransactionUseCase.CallBack) {
        dataSource.fetchVerificationFlowStatus(verificationFlow, object : BaseCallback<DigitalAuthenticationResponse> {
            override fun onSuccess(response: DigitalAuthenticationResponse?) {
                // A successful call without a body is treated as an unexpected response rather
                // than forwarded as null.
                if (response != null) {
                    callback.onResponse(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
