/*
 * Defines the remote favorites operations that callers use instead of the Retrofit service. There
 * is one suspend method per MostFavoriteApiService endpoint, but postMostFavorites here requires a
 * non-null request.
 */
package com.jalvera.data.mostfavorite.repo.datasource.remote

import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel

interface MostFavoriteRemoteDataSource {
    suspend fun postMostFavorites(request: MostFavoriteRequest): MostFavoriteRemoteDataModel
    suspend fun getFavoriteFolders(): List<MyFavoriteListDetailRemoteDataModel>
    /**
     * The folder is matched by its name here and by its id in addFavoriteToFolderById; both also
     * take the same source value.
     */
    suspend fun addFavoriteToFolderByName(
        folderName: String,
        classifiedId: Int,
        source: String
    ): Boolean
    suspend fun addFavoriteToFolderById(
        folderId: String,
        classifiedId: Int,
        source: String
    ): Boolean
    suspend fun deleteFavorite(classifiedId: Int): Boolean
}
