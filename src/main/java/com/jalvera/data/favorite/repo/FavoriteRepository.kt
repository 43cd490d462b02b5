/*
 * Exposes checking, adding and removing a favorite seller as flows that each yield a Boolean
 * result.
 */
package com.jalvera.data.favorite.repo

import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    fun checkFavoriteSeller(sellerId: String): Flow<Boolean>
    fun deleteFavoriteSeller(sellerId: String): Flow<Boolean>
    fun addFavoriteSeller(sellerId: String): Flow<Boolean>
}
