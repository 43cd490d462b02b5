/*
 * Confirms biometric data processing by asking the remote data source for the verification result
 * and passing it on to the caller. The anonymous callback adapts the data source's BaseCallback to
 * the use case's CallBack. The caller sees onResponse with a non-null response, or onError.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.ConfirmBiometricDataProcessingUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class ConfirmBiometricDataProcessingUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) : ConfirmBiometricDataProcessingUseCase {
    override fun confirmBiometricDataProcessing(callback: ConfirmBiometricDataProcessingUseCase.CallBack) {
        dataSource.fetchVerificationResult(object : BaseCallback<DigitalAuthenticationResponse> {
            override fun onSuccess(response: DigitalAuthenticationResponse?) {
                if (response != null) {
                    callback.onResponse(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            // Data-source errors pass through unchanged, while a missing body on success is
            // replaced by a generated unexpected-response error.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
