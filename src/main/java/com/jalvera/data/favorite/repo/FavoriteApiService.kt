/*
 * Declares the seller-favorite HTTP calls as suspending Retrofit methods. A GET checks, a PUT adds
 * and a DELETE removes the seller named in the path, and each response body is read as a Boolean.
 */
package com.jalvera.data.favorite.repo

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoriteApiService {
    @GET("my/favorites/sellers/check/{sellerId}")
    suspend fun checkFavoriteSeller(@Path("sellerId") sellerId: String): Boolean

    @PUT("my/favorites/sellers/{sellerId}")
    suspend fun addFavoriteSeller(@Path("sellerId") sellerId: String): Boolean

    @DELETE("my/favorites/sellers/{sellerId}")
    suspend fun removeFavoriteSeller(@Path("sellerId") sellerId: String): Boolean
}
