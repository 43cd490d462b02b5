package com.jalvera.data.favorite.repo.remote

/**
 * Remote favorite calls keyed by a listing id string; none return a value.
 */
internal interface FavoriteRemoteDataSource {
    suspend fun addFavorite(id: String)
    suspend fun removeFavorite(id: String)
    suspend fun checkFavorite(id: String)
}
