/*
 * Declares the contract for fetching favourite bids filtered by an auction status, delivered as a
 * flow of results.
 */
package com.jalvera.arch.domain.london.favourite.list

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow

interface GetFavouriteListUseCase {
    fun getFavouriteList(status: BidDetailModel.AuctionStatus): Flow<Result<FavListResponse>>
}
