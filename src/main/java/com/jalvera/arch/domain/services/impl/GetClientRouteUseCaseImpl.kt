/*
 * Resolves a URL to a client route through the application remote data source. It relays the route
 * or the error to the use-case callback.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.GetClientRouteUseCase
import com.jalvera.model.deeplink.response.ClientRoute

class GetClientRouteUseCaseImpl(
    private val applicationRemoteDataSource: ApplicationRemoteDataSource
) : GetClientRouteUseCase {

  override fun getClientRoute(url: String, callback: GetClientRouteUseCase.ClientRouteUseCaseCallback) {

    applicationRemoteDataSource.fetchByEmail(url, object : BaseCallback<ClientRoute> {
      // There is no null-to-error conversion here, so a null route is forwarded as it is and
      // onClientRouteLoaded has to accept null.
      override fun onSuccess(clientRoute: ClientRoute?) {
        callback.onClientRouteLoaded(clientRoute)
      }

      override fun onError(error: Error?) {
        callback.onError(error)
      }
    })
  }
}
