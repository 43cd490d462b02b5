/*
 * Converts a favorite-list domain model into its UI model by copying default, name and id
 * unchanged through the mapper object's map extension.
 */
package com.jalvera.feature.mostfavorite.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.mostfavorite.model.MyFavoriteListDomainModel
import com.jalvera.feature.mostfavorite.model.favorite.MyFavoriteListUIModel

object MyFavoriteListUIMapper : BaseUIMapper<MyFavoriteListDomainModel, MyFavoriteListUIModel> {
    fun MyFavoriteListDomainModel.map(): MyFavoriteListUIModel {
        return MyFavoriteListUIModel(
            default = this.default,
            name = this.name,
            id = this.id
        )
    }
}
