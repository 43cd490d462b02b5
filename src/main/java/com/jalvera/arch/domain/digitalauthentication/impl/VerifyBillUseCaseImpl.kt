/*
 * Forwards a bill verification request to the remote digital-authentication data source and adapts
 * its generic callback to the use case's own callback. A non-null response goes to onResponse, a
 * null success body is turned into an unexpected-response error, and errors from the data source
 * are passed through unchanged.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.VerifyBillUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest

class VerifyBillUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
    VerifyBillUseCase {
    override fun verifyBill(request: VerifyBillRequest, callback: VerifyBillUseCase.CallBack) {
        dataSource.verifyBill(request, object : BaseCallback<DigitalAuthenticationResponse> {
            // A success that carries no body is reported as a failure, so onResponse is reached
            // only with a non-null response.
            override fun onSuccess(response: DigitalAuthenticationResponse?) {
                response?.let { callback.onResponse(response) }
                    ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
