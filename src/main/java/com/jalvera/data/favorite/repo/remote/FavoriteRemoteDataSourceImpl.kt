package com.jalvera.data.favorite.repo.remote

import com.jalvera.data.favorite.repo.FavoriteApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * One instance per ViewModel; each method forwards to the API service, and exceptions propagate to
 * callers.
 */
@ViewModelScoped
internal class FavoriteRemoteDataSourceImpl(
    private val apiService: FavoriteApiService
) : FavoriteRemoteDataSource {
    override suspend fun addFavorite(id: String) {
        apiService.addFavorite(id)
    }
    override suspend fun removeFavorite(id: String) {
        apiService.removeFavorite(id)
    }
    /**
     * The service result is discarded, so this only signals success or failure.
     */
    override suspend fun checkFavorite(id: String) {
        apiService.checkFavorite(id)
    }
}
