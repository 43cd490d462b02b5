/*
 * Runs identity card verification with an NVI request against the remote data source and reports
 * back through the use case's callBack. Non-null responses are delivered via onResponse. A null
 * success body becomes an unexpected-response error, and errors from the data source are forwarded
 * without change.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardWithNviUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest

class VerifyIdentityCardWithNviUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyIdentityCardWithNviUseCase {
    /**
     * Nothing is returned here. The outcome is delivered only through callBack, when the data
     * source invokes the adapter created below.
     */
    override fun verifyIdentityCardWithNvi(request: VerifyIdentityCardWithNVIRequest, callBack: VerifyIdentityCardWithNviUseCase.CallBack) {
        dataSource.verifyIdentityCardWithNvi(
            request = request,
            callback = object : BaseCallback<DigitalAuthenticationResponse> {
                override fun onSuccess(response: DigitalAuthenticationResponse?) {
                    response?.let { callBack.onResponse(response) }
                        ?: callBack.onError(
                            GenericErrorHandlerFactory.unexpectedResponseError()
                        )
                }

                override fun onError(error: Error) {
                    callBack.onError(error)
                }
            }
        )
    }
}
