/*
 * Loads identity card information by requesting the verification config from the remote data
 * source and delivering it to the caller. The result arrives asynchronously: a non-null value goes
 * to onIdentityCardInformation, and every other outcome goes to onError.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.IdentityCardInformationUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityCardInformation

class IdentityCardInformationUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
  IdentityCardInformationUseCase {

  override fun getIdentityCardInformation(callback: IdentityCardInformationUseCase.CallBack) {
    dataSource.fetchVerificationConfig(
      object : BaseCallback<IdentityCardInformation> {
        override fun onSuccess(information: IdentityCardInformation?) {
          if (information != null) {
            callback.onIdentityCardInformation(information)
          } else {
            // Missing information on success is reported as an unexpected-response error, so
            // onIdentityCardInformation never gets null.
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
