/*
 * Retrofit GET on client/route that passes the URL as the url query parameter and returns nullable
 * route data.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ClientApiService {
    @GET("client/route")
    suspend fun getClientRoute(@Query("url") query: String?): ClientRouteRemoteDataModel?
}
