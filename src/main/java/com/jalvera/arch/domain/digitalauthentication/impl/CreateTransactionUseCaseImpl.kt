/*
 * Creates a transaction by submitting the given identity verification flow to the remote data
 * source and passing its reply to the caller. The flow is handed to the data source as received.
 * The outcome comes back asynchronously through the caller's callback instead of as a return
 * value.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.CreateTransactionUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow

class CreateTransactionUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
  CreateTransactionUseCase {

  override fun createTransaction(
    verificationFlow: IdentityVerificationFlow,
    callback: CreateTransactionUseCase.CallBack
  ) {
    dataSource.submitVerificationFlow(
      verificationFlow,
      object : BaseCallback<DigitalAuthenticationResponse> {
        override fun onSuccess(response: DigitalAuthenticationResponse?) {
          // An empty success is converted into an unexpected-response error, so the caller never
          // receives a null response.
          if (response != null) {
            callback.onResponse(response)
          } else {
            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
          }
        }

        override fun onError(error: Error) {
          callback.onError(error)
        }
      }
    )
  }
}
