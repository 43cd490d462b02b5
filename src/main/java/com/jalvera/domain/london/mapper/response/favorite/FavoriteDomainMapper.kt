/*
 * Maps a favorite remote model to its domain model, carrying over only userId.
 */
package com.jalvera.domain.london.mapper.response.favorite

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.favorite.FavoriteRemoteDataModel
import com.jalvera.domain.london.model.response.favorite.FavoriteDomainModel
import javax.inject.Singleton

@Singleton
object FavoriteDomainMapper : BaseDomainMapper<FavoriteRemoteDataModel, FavoriteDomainModel> {
    /**
     * Reachable only inside a with(FavoriteDomainMapper) scope, because it is a member extension.
     */
    fun FavoriteRemoteDataModel.map(): FavoriteDomainModel {
        return FavoriteDomainModel(
            userId = userId
        )
    }
}
