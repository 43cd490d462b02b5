/*
 * Sends a digital authentication EDR request to the remote data source and reports the Boolean
 * result to the caller. Unlike the response-based use cases, a success carries a flag that goes to
 * onResult, and any error reaches onError.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.DigitalAuthenticationEdrUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest

class DigitalAuthenticationEdrUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : DigitalAuthenticationEdrUseCase {
    override fun sendDigitalAuthenticationEdr(request: DigitalAuthenticationEdrRequest, callback: DigitalAuthenticationEdrUseCase.CallBack) {
        dataSource.postDigitalAuthenticationEdr(request, object : BaseCallback<Boolean> {
            override fun onSuccess(b: Boolean?) {
                // Only a null flag counts as unexpected. A false value is a valid result and goes
                // to onResult just like true.
                if (b != null) {
                    callback.onResult(b)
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
