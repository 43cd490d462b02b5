/*
 * Implements the favorite repository by wrapping each remote data source call in a cold flow that
 * emits one value. The call runs only when the flow is collected, and each new collection repeats
 * it. An exception from the call reaches the collector.
 */
package com.jalvera.data.favorite.repo

import com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSource

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ViewModelScoped
class FavoriteRepositoryImpl (
    private val dataSource: FavoriteRemoteDataSource
) : FavoriteRepository {
    override fun checkFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(dataSource.checkFavorite(sellerId))
    }

    override fun deleteFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(dataSource.removeFavorite(sellerId))
    }

    override fun addFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(dataSource.addFavorite(sellerId))
    }
}
