/*
 * Fetches a client route through the API service, with one instance per ViewModel scope under
 * Hilt.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel
import com.jalvera.common.data.repo.ClientApiService

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
internal class ClientRemoteDataSourceImpl constructor(
    private val apiService: ClientApiService
) : ClientRemoteDataSource {

    /**
     * A null service result becomes a model whose three fields are all null, which keeps the
     * non-null return type the interface promises.
     */
    override suspend fun fetchClient(route: String?) =
        apiService.getClientRoute(route) ?: ClientRouteRemoteDataModel(routeType = null, routingParameters = null, routeMessage = null)
}
