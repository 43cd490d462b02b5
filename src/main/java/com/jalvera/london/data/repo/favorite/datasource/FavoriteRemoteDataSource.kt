/*
 * Passes favorite actions straight through to LondonApiService, one call each, with no caching or
 * mapping, so callers get exactly what the service returns or throws.
 */
package com.jalvera.london.data.repo.favorite.datasource

import com.jalvera.london.data.repo.LondonApiService

class FavoriteRemoteDataSource(private val londonApiService: LondonApiService) {
    suspend fun addFavorite(auctionId: Long?) = londonApiService.addFavorite(auctionId)
    suspend fun removeFavorite(auctionId: Long?) = londonApiService.getFavorites(auctionId)
    suspend fun removeFavoriteByPath(removePath: String?) =
        londonApiService.deleteUrl(removePath)

}
