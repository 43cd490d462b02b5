/*
 * Loads secure trade detail for a transaction filter string through the services data source and
 * receives a ParisApproveResponse. Errors are forwarded unchanged. A null response becomes an
 * unexpected-response error, so onSecureTradeDetailLoaded only ever receives a non-null value.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.GetSecureTradeDetailUseCase
import com.jalvera.model.paris.response.ParisApproveResponse

class GetSecureTradeUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : GetSecureTradeDetailUseCase {

  /**
   * The filter string goes to the data source unchanged, and nothing here validates or reformats
   * it.
   */
  override fun getSecureTradeDetail(secureTradeTransactionFilter: String,
                                    callback: GetSecureTradeDetailUseCase.CallBack) {

    mServicesDataSource.fetchHomeScreen(secureTradeTransactionFilter,
        object : BaseCallback<ParisApproveResponse> {
          override fun onError(error: Error?) {
            callback.onError(error)
          }

          override fun onSuccess(response: ParisApproveResponse?) {
            if (response != null)
              callback.onSecureTradeDetailLoaded(response)
            else
              callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
          }
        })
  }
}
