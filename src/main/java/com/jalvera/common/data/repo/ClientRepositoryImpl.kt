/*
 * Wraps the remote client-route fetch in a cold flow that emits one value each time it is
 * collected, with no caching.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel
import com.jalvera.common.data.repo.datasource.ClientRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientRepositoryImpl(
    private val remoteDataSource: ClientRemoteDataSource
) : ClientRepository {
    override fun getClientRoute(url: String?) = flow {
        emit(remoteDataSource.fetchClient(url))
    }
}
