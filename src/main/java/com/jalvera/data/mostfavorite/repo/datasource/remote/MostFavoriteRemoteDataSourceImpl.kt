/*
 * Implements MostFavoriteRemoteDataSource by forwarding each call unchanged to the injected
 * MostFavoriteApiService. It does no mapping, caching or error handling, so results and Retrofit
 * exceptions reach the caller as they are.
 */
package com.jalvera.data.mostfavorite.repo.datasource.remote

import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * Hilt makes one instance per ViewModel component, and it shares that component's apiService.
 */
@ViewModelScoped
class MostFavoriteRemoteDataSourceImpl @Inject constructor(
    private val apiService: MostFavoriteApiService
) : MostFavoriteRemoteDataSource {
    override suspend fun postMostFavorites(request: MostFavoriteRequest): MostFavoriteRemoteDataModel =
        apiService.postMostFavorites(request)

    override suspend fun getFavoriteFolders(): List<MyFavoriteListDetailRemoteDataModel> {
        return apiService.getFavoriteFolders()
    }

    override suspend fun addFavoriteToFolderByName(
        folderName: String,
        classifiedId: Int,
        source: String
    ): Boolean {
        // Named arguments keep folderName and source, both Strings, from being swapped by mistake.
        return apiService.addFavoriteToFolderByName(
            folderName = folderName,
            classifiedId = classifiedId,
            source = source
        )
    }

    override suspend fun addFavoriteToFolderById(
        folderId: String,
        classifiedId: Int,
        source: String
    ): Boolean {
        // folderId and source are both Strings, so the names guard their order.
        return apiService.addFavoriteToFolderById(
            folderId = folderId,
            classifiedId = classifiedId,
            source = source
        )
    }

    override suspend fun deleteFavorite(classifiedId: Int): Boolean {
        return apiService.deleteFavorite(classifiedId)
    }
}
