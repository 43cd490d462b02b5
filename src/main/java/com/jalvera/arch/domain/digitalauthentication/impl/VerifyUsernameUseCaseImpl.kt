/*
 * Fetches a digital-authentication response for a username from the remote data source and relays
 * it to the use case callback. A null success body is converted into an unexpected-response error,
 * and errors from the data source are forwarded unchanged.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyUsernameUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class VerifyUsernameUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyUsernameUseCase {
    override fun verifyUsername(username: String, callback: VerifyUsernameUseCase.CallBack) {
        // Unlike the request-based use cases, this one passes the username as a plain String with
        // positional arguments. No check for an empty username is made here.
        dataSource.fetchUserVerificationByUsername(
            username,
            object : BaseCallback<DigitalAuthenticationResponse> {
                override fun onSuccess(response: DigitalAuthenticationResponse?) {
                    response?.let { callback.onResponse(response) }
                        ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            }
        )
    }
}
