/*
 * Checks user liveliness by passing the request to the data source's verifyUserLiveLines and
 * translating its callback into the use case's callBack. Non-null success responses reach
 * onResponse. A null success is turned into an unexpected-response error, and errors from the data
 * source are forwarded as received.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyUserLivelinessUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest

class VerifyUserLivelinessUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyUserLivelinessUseCase {
    override fun verifyUserLiveliness(request: VerifyUserLiveLinesRequest, callBack: VerifyUserLivelinessUseCase.CallBack) {
        dataSource.verifyUserLiveLines(
            request = request,
            callback = object : BaseCallback<DigitalAuthenticationResponse> {
                override fun onSuccess(response: DigitalAuthenticationResponse?) {
                    response?.let { callBack.onResponse(response) }
                        ?: callBack.onError(
                            GenericErrorHandlerFactory.unexpectedResponseError()
                        )
                }

                // Errors are not wrapped or translated here, so callers see the same Error object
                // that the data source produced.
                override fun onError(error: Error) {
                    callBack.onError(error)
                }
            }
        )
    }
}
