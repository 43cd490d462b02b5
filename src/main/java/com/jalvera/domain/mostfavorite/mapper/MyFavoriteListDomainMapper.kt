package com.jalvera.domain.mostfavorite.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import com.jalvera.domain.mostfavorite.model.MyFavoriteListDomainModel

object MyFavoriteListDomainMapper :
    BaseDomainMapper<MyFavoriteListDetailRemoteDataModel, MyFavoriteListDomainModel> {

    override fun MyFavoriteListDetailRemoteDataModel.map(): MyFavoriteListDomainModel {
        return MyFavoriteListDomainModel(
            defaultFolder = this.defaultFolder,
            name = this.name,
            id = this.id
        )
    }
}
