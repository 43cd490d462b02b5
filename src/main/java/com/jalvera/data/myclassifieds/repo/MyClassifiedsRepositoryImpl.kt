/*
 * Wraps each remote data-source call in a cold flow that emits its single result.
 */
package com.jalvera.data.myclassifieds.repo

import com.jalvera.data.myclassifieds.repo.datasource.remote.MyClassifiedsRemoteDataSource
import kotlinx.coroutines.flow.flow

class MyClassifiedsRepositoryImpl(private val remoteDataSource: MyClassifiedsRemoteDataSource) : MyClassifiedsRepository {
    override fun getMyClassifieds(
        live: String?, secureTrade: String?, sorting: String?,
        language: String?, offset: String?, query: String?, classifiedId: String?, storeUser: Long?
    ) = flow {
        // The request runs only when the flow is collected, once per collection; a failure reaches
        // the collector as an exception.
        emit(remoteDataSource.searchClassifieds(live, secureTrade, sorting, language, offset, query, classifiedId, storeUser))
    }

    override fun getStoreUsers() = flow {
        emit(remoteDataSource.getStoreUsers())
    }
}
