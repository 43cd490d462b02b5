/*
 * Declares the Retrofit endpoints for favorites: posting a most-favorite request, loading favorite
 * folders, adding a classified to a folder by name or by id, and deleting a favorite. Each method
 * is a suspend function, so Retrofit runs the call in the caller's coroutine and either returns
 * the decoded body or throws on failure.
 */
package com.jalvera.data.mostfavorite.repo.datasource

import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MostFavoriteApiService {
    @POST("most-favorite-classifieds")
    suspend fun postMostFavorites(@Body request: MostFavoriteRequest?): MostFavoriteRemoteDataModel

    @GET("my/favoriteFolder/loadFolders")
    suspend fun getFavoriteFolders(): List<MyFavoriteListDetailRemoteDataModel>

    /**
     * Retrofit URL-encodes the folder name as a path segment, and source is sent as a query
     * parameter.
     */
    @POST("my/favoriteFolder/name/{folderName}/addFavorite/{classifiedId}")
    suspend fun addFavoriteToFolderByName(
        @Path("folderName") folderName: String,
        @Path("classifiedId") classifiedId: Int,
        @Query("source") source: String
    ): Boolean

    @POST("my/favoriteFolder/id/{folderId}/addFavorite/{classifiedId}")
    suspend fun addFavoriteToFolderById(
        @Path("folderId") folderId: String,
        @Path("classifiedId") classifiedId: Int,
        @Query("source") source: String
    ): Boolean

    /**
     * The Boolean is decoded from the response body.
     */
    @DELETE("my/favorites/classifieds/{classifiedId}")
    suspend fun deleteFavorite(
        @Path("classifiedId") classifiedId: Int
    ): Boolean
}
