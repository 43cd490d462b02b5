/*
 * Exposes favourite operations for bids as Flows, each built by passing one NewService call to
 * suspendFlow. The class keeps no state beyond the injected service, so calls are independent and
 * may come in any order. Unlike the others, removing a favourite builds its request path here.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.FavouriteDataSource
import com.jalvera.arch.ui.london.data.FavouriteResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.util.extension.suspendFlow
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow

class FavouriteRemoteDataSource(private val apiService: NewService) : FavouriteDataSource {

    override fun addFavourite(bidId: Long): Flow<FavouriteResponse?> =
        suspendFlow { apiService.addFavourite(bidId) }

    override fun getFavouriteList(status: BidDetailModel.AuctionStatus): Flow<FavListResponse?> =
        suspendFlow { apiService.getFavouriteList(status) }

    override fun isFavourite(bidId: Long): Flow<List<FavouriteResponse?>?> =
        suspendFlow { apiService.isFavourite(bidId) }

    /**
     * The id arrives already written as a query string and is placed after "?" unchanged, so
     * callers must supply it encoded and without its own leading "?".
     */
    override fun removeFavourite(bidIdQuery: String): Flow<Boolean> {
        // The query string is sent as part of the request path
        val path = "london/favorite-auction?${bidIdQuery}"
        return suspendFlow { apiService.removeFavourite(path) }
    }
}
