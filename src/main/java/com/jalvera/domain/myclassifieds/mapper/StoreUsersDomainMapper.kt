/*
 * Maps a store user record, with user id, first and last name and status, to the domain model with
 * no conversion; unlike the classified mappers it calls no other mapper.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.StoreUsersRemoteDataModel
import com.jalvera.domain.myclassifieds.model.StoreUsersDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object StoreUsersDomainMapper : BaseDomainMapper<StoreUsersRemoteDataModel, StoreUsersDomainModel> {
    fun StoreUsersRemoteDataModel.toDomainModel(): StoreUsersDomainModel {
        return StoreUsersDomainModel(
            userId = userId,
            firstname = firstname,
            lastname = lastname,
            status = status
        )
    }
}
