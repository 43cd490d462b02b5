/*
 * Declares the favourite operations, each returning a Flow of the remote result.
 */
package com.jalvera.london.data.repo.favorite

import com.jalvera.london.data.remote.model.favorite.FavouriteResponse
import kotlinx.coroutines.flow.Flow

/**
 * favorite repository
 *
 */
interface FavoriteRepository {

    /**
     * add favorite
     */
    fun  addFavourite(auctionId: Long?): Flow<FavouriteResponse>

    /**
     * is favorite
     */
    fun isFavourite(auctionId: Long?): Flow<List<FavouriteResponse>>


   /**
    * Takes a path string rather than an auction id and reports the outcome as a Boolean.
    */
   fun removeFavourite(removePath: String?): Flow<Boolean>

}
