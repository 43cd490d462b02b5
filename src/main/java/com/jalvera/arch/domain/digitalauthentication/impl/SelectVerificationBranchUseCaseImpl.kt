/*
 * Selects a verification branch by submitting the chosen IdentityVerificationBranch to the remote
 * data source and passing its reply to the caller. The branch goes through unchanged, and no state
 * is kept between calls. The result reaches the caller asynchronously through onResponse for a
 * non-null response, or through onError otherwise.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.SelectVerificationBranchUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch

class SelectVerificationBranchUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
  SelectVerificationBranchUseCase {

  override fun selectVerificationBranch(
    verificationBranch: IdentityVerificationBranch,
    callback: SelectVerificationBranchUseCase.CallBack
  ) {
    dataSource.submitVerificationBranch(
      verificationBranch,
      object : BaseCallback<DigitalAuthenticationResponse> {
        override fun onSuccess(response: DigitalAuthenticationResponse?) {
          if (response != null) {
            callback.onResponse(response)
          } else {
            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
          }
        }

        // Errors from the data source are forwarded unchanged, while a null success body is
        // replaced by an unexpected-response error above.
        override fun onError(error: Error) {
          callback.onError(error)
        }
      }
    )
  }
}
