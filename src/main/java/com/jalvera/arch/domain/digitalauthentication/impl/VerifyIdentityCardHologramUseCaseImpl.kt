/*
 * Sends an identity card hologram verification request to the remote data source and relays the
 * outcome to the caller's callback. The anonymous BaseCallback is the only link between the two.
 * It turns a null success body into an unexpected-response error and passes errors from the data
 * source through as they are.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardHologramUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest

class VerifyIdentityCardHologramUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyIdentityCardHologramUseCase {
    override fun verifyIdentityCardHologram(
        request: VerifyIdentityCardHologramRequest,
        callback: VerifyIdentityCardHologramUseCase.CallBack
    ) {
        // Named arguments keep the request and the adapter matched to the data source's
        // parameters. A new adapter object is created on each call and captures only this call's
        // callback.
        dataSource.verifyIdentityCardHologram(
            request = request,
            callback = object : BaseCallback<DigitalAuthenticationResponse> {
                override fun onSuccess(response: DigitalAuthenticationResponse?) {
                    response?.let { callback.onResponse(response) }
                        ?: callback.onError(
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
