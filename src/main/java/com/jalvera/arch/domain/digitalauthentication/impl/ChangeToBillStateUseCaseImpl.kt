/*
 * Runs the change-to-bill-state step by asking the remote data source for identity verification
 * flows and passing the outcome on to the caller. The class holds only the data source. Each call
 * wraps the caller's callback in an anonymous BaseCallback, so the result arrives asynchronously
 * through it instead of as a return value.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.ChangeToBillStateUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class ChangeToBillStateUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : ChangeToBillStateUseCase {
    override fun changeToBillState(callback: ChangeToBillStateUseCase.CallBack) {
        dataSource.fetchIdentityVerificationFlows(object : BaseCallback<DigitalAuthenticationResponse> {
            override fun onSuccess(response: DigitalAuthenticationResponse?) {
                // A success without a body becomes an unexpected-response error, so onResponse
                // only ever receives a non-null response.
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
