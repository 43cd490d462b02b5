/*
 * Runs the change-to-initialize-state step by requesting digital authentication branches from the
 * remote data source and handing the result to the caller's callback. No state is kept beyond the
 * data source, and the outcome arrives only through the callback.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.ChangeToInitializeStateUseCase
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

class ChangeToInitializeStateUseCaseImpl(private val dataSource: DigitalAuthenticationRemoteDataSource) :
  ChangeToInitializeStateUseCase {

  override fun changeToInitializeState(callback: ChangeToInitializeStateUseCase.CallBack) {
    dataSource.fetchDigitalAuthenticationBranches(
      object : BaseCallback<DigitalAuthenticationResponse> {
        override fun onSuccess(response: DigitalAuthenticationResponse?) {
          // A null success body is reported through onError as an unexpected-response error, so it
          // never reaches onResponse.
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
