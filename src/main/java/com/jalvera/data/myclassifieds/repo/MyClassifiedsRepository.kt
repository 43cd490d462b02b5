/*
 * Contract for fetching classifieds and store users as Flows, so callers collect results rather
 * than calling suspend functions.
 */
package com.jalvera.data.myclassifieds.repo

import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsRemoteDataModel
import com.jalvera.data.myclassifieds.remote.model.StoreUsersRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface MyClassifiedsRepository {
    /**
     * Parameters match the search endpoint's query parameters one to one.
     */
    fun getMyClassifieds(
        live: String?, secureTrade: String?, sorting: String?,
        language: String?, offset: String?, query: String?, classifiedId: String?, storeUser: Long?
    ): Flow<MyClassifiedsRemoteDataModel>

    fun getStoreUsers(): Flow<List<StoreUsersRemoteDataModel>>
}
