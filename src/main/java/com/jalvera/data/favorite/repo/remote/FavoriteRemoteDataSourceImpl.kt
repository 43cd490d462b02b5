/*
 * Forwards each favorite call to FavoriteApiService with the same seller id and returns its
 * Boolean unchanged, adding no caching, retries or error handling of its own.
 */
package com.jalvera.data.favorite.repo.remote

import com.jalvera.data.favorite.repo.FavoriteApiService
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class FavoriteRemoteDataSourceImpl(
    private val apiService: FavoriteApiService
) : FavoriteRemoteDataSource {
    override suspend fun addFavorite(id: String): Boolean =
        apiService.addFavoriteSeller(id)
    override suspend fun removeFavorite(id: String): Boolean =
        apiService.removeFavoriteSeller(id)
    override suspend fun checkFavorite(id: String): Boolean =
        apiService.checkFavoriteSeller(id)
}
