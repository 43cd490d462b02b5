/*
 * Contract for a suspending remote lookup of a client route whose result is never null.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel

interface ClientRemoteDataSource {

    suspend fun fetchClient(route: String?): ClientRouteRemoteDataModel
}
