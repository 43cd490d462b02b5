/*
 * Maps a favorite-list detail remote model to the list domain model by copying its default, name
 * and id fields unchanged; unlike the other mappers it carries no @Singleton annotation.
 */
package com.jalvera.domain.mostfavorite.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import com.jalvera.domain.mostfavorite.model.MyFavoriteListDomainModel

object MyFavoriteListDomainMapper :
    BaseDomainMapper<MyFavoriteListDetailRemoteDataModel, MyFavoriteListDomainModel> {

    fun MyFavoriteListDetailRemoteDataModel.map(): MyFavoriteListDomainModel {
        return MyFavoriteListDomainModel(
            default = this.default,
            name = this.name,
            id = this.id
        )
    }
}
