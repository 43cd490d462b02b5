package com.jalvera.data.favorite.repo.remote

/**
 * Remote favorite-seller calls keyed by the seller id; each returns the server's answer.
 */
interface FavoriteRemoteDataSource {
    suspend fun addFavorite(id: String): Boolean
    suspend fun removeFavorite(id: String): Boolean
    suspend fun checkFavorite(id: String): Boolean
}
