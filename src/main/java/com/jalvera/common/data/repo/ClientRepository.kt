/*
 * Contract for a stream that yields the client route for a URL.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface ClientRepository {
    fun getClientRoute(url: String?): Flow<ClientRouteRemoteDataModel>
}
