/*
 * Maps one location entry of a classified, with its id, name and level, to the domain model
 * unchanged.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsLocationDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsLocationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsLocationDomainMapper :
    BaseDomainMapper<MyClassifiedsLocationDataModel, MyClassifiedsLocationDomainModel> {
    /**
     * Called for each element of a classified's locations list; a null list never reaches here.
     */
    fun MyClassifiedsLocationDataModel.toDomainModel(): MyClassifiedsLocationDomainModel =
        MyClassifiedsLocationDomainModel(
            id = id,
            name = name,
            level = level
        )
}
