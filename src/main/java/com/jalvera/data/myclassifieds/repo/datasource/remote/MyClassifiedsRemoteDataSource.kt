/*
 * Declares the suspending remote calls for searching classifieds with optional filters and for
 * listing store users, returning raw remote models.
 */
package com.jalvera.data.myclassifieds.repo.datasource.remote

import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsRemoteDataModel
import com.jalvera.data.myclassifieds.remote.model.StoreUsersRemoteDataModel

interface MyClassifiedsRemoteDataSource {
    /**
     * Every filter is nullable; only storeUser is numeric, the rest are passed as strings.
     */
    suspend fun searchClassifieds(
        live: String?,
        secureTrade: String?,
        sorting: String?,
        language: String?,
        offset: String?,
        query: String?,
        classifiedId: String?,
        storeUser: Long?
    ): MyClassifiedsRemoteDataModel

    suspend fun getStoreUsers(): List<StoreUsersRemoteDataModel>
}
