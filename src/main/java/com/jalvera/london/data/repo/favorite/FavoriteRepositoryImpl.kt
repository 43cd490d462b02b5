/*
 * Wraps each remote data source call in a cold flow that emits the single result once per
 * collection.
 */
package com.jalvera.london.data.repo.favorite

import com.jalvera.london.data.repo.favorite.datasource.FavoriteRemoteDataSource
import kotlinx.coroutines.flow.flow

/**
 * favorite repository impl
 *
 */
internal class FavoriteRepositoryImpl(private val remoteDataSource: FavoriteRemoteDataSource) :
    FavoriteRepository {


    /**
     * Nothing is requested until the flow is collected. Each collection repeats the call, and a
     * failure is thrown to the collector.
     */
    override fun addFavourite(auctionId: Long?) = flow {
        emit(remoteDataSource.addFavorite(auctionId))
    }

    override fun removeFavourite(removePath: String?) = flow {
        emit(remoteDataSource.removeFavoriteByPath(removePath))

    }

    /**
     * is favorite
     */
    override fun isFavourite(auctionId: Long?) = flow {
        emit(remoteDataSource.removeFavorite(auctionId))
    }

}
