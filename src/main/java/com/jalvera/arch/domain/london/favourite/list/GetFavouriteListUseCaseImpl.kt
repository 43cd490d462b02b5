/*
 * Implements the favourite-list contract by forwarding the status straight to the remote data
 * source and handing the returned flow to mapIt.
 */
package com.jalvera.arch.domain.london.favourite.list

import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.map

class GetFavouriteListUseCaseImpl(private val favouriteRemoteDataSource: FavouriteRemoteDataSource) : BaseCoroutineUseCase(), GetFavouriteListUseCase {
    override fun getFavouriteList(status: BidDetailModel.AuctionStatus) = favouriteRemoteDataSource.getFavouriteList(status).map { it }.mapIt()
}
