/*
 * Verifies an identity card through the remote digital-authentication data source and bridges its
 * BaseCallback result to the use case callback. Each success or error delivered by the data source
 * leads to a call on the caller's callback: onResponse for a non-null body, and onError otherwise.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest

class VerifyIdentityCardUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyIdentityCardUseCase {
    override fun verifyIdentityCard(
        request: VerifyIdentityCardRequest,
        callback: VerifyIdentityCardUseCase.CallBack
    ) {
        dataSource.verifyIdentityCard(
            request = request,
            callback = object : BaseCallback<DigitalAuthenticationResponse> {
                override fun onSuccess(response: DigitalAuthenticationResponse?) {
                    // A null body is reported through onError, using the factory's
                    // unexpected-response error, so it never reaches onResponse.
                    response?.let { callback.onResponse(response) } ?: callback.onError(
                        GenericErrorHandlerFactory.unexpectedResponseError()
                    )
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            }
        )
    }
}
