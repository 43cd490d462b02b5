/*
 * Declares Flow-based calls to add, list, check and remove favourite bids.
 */
package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.ui.london.data.FavouriteResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow

interface FavouriteDataSource {

    fun addFavourite(bidId: Long): Flow<FavouriteResponse?>

    fun getFavouriteList(status: BidDetailModel.AuctionStatus): Flow<FavListResponse?>

    fun isFavourite(bidId: Long): Flow<List<FavouriteResponse?>?>

    /**
     * Removal takes the bid id as a String query, unlike the Long ids of the other calls.
     */
    fun removeFavourite(bidIdQuery: String): Flow<Boolean>
}
