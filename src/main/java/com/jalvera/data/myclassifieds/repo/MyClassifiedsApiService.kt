/*
 * Suspending Retrofit GET endpoints for searching the user's classifieds and listing store users.
 */
package com.jalvera.data.myclassifieds.repo

import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsRemoteDataModel
import com.jalvera.data.myclassifieds.remote.model.StoreUsersRemoteDataModel
import retrofit2.http.GET
import retrofit2.http.Query

interface MyClassifiedsApiService {
    /**
     * Every filter is an optional query parameter; Retrofit leaves a null argument out of the URL,
     * so passing null drops that filter.
     */
    @GET("my/classifieds/search")
    suspend fun searchClassifieds(
        @Query("live") live: String?, @Query("secureTrade") secureTrade: String?,
        @Query("sorting") sorting: String?, @Query("language") language: String?,
        @Query("offset") offset: String?, @Query("query") query: String?,
        @Query("classifiedId") classifiedId: String?, @Query("storeUser") storeUser: Long?
    ): MyClassifiedsRemoteDataModel

    @GET("my/stores/users")
    suspend fun getStoreUsers(): List<StoreUsersRemoteDataModel>
}
