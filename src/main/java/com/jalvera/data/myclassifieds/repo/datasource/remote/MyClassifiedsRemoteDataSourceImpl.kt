/*
 * Implements the remote data source by passing each call unchanged to MyClassifiedsApiService. It
 * adds no mapping, caching or error handling, so any exception from the service reaches the
 * caller.
 */
package com.jalvera.data.myclassifieds.repo.datasource.remote

import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsRemoteDataModel
import com.jalvera.data.myclassifieds.remote.model.StoreUsersRemoteDataModel
import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * One instance is kept for each ViewModel component that injects it.
 */
@ViewModelScoped
class MyClassifiedsRemoteDataSourceImpl(
    private val apiService: MyClassifiedsApiService
) : MyClassifiedsRemoteDataSource {

    override suspend fun searchClassifieds(
        live: String?,
        secureTrade: String?,
        sorting: String?,
        language: String?,
        offset: String?,
        query: String?,
        classifiedId: String?,
        storeUser: Long?
    ): MyClassifiedsRemoteDataModel {
        // Arguments keep the declared order; because seven of them share the String? type,
        // swapping any two would still compile.
        return apiService.searchClassifieds(live, secureTrade, sorting, language, offset, query, classifiedId, storeUser)
    }

    override suspend fun getStoreUsers(): List<StoreUsersRemoteDataModel> {
        return apiService.getStoreUsers()
    }
}
