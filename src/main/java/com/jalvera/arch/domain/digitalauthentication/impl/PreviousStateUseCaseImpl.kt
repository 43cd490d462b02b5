/*
 * Moves to the previous state by fetching the user's verification info from the remote data source
 * and passing it through the caller's callback. Nothing is returned or cached. The anonymous
 * BaseCallback only translates the data source's outcome into onResponse or onError.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.PreviousStateUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class PreviousStateUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : PreviousStateUseCase {
    override fun goToPreviousState(callBack: PreviousStateUseCase.CallBack) {
        dataSource.fetchUserVerificationInfo(object : BaseCallback<DigitalAuthenticationResponse> {
            override fun onSuccess(response: DigitalAuthenticationResponse?) {
                // A success without a response body becomes an unexpected-response error instead
                // of a null response.
                if (response != null) {
                    callBack.onResponse(response)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error) {
                callBack.onError(error)
            }
        })
    }
}
