/*
 * Copies a store user's id, status, first name and last name from the domain model into the UI
 * model as they are.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.StoreUsersDomainModel
import com.jalvera.feature.myclassifieds.model.StoreUsersUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object StoreUsersUiMapper : BaseUIMapper<StoreUsersDomainModel, StoreUsersUiModel> {
    fun StoreUsersDomainModel.map(): StoreUsersUiModel {
        return StoreUsersUiModel(
            userId = userId,
            status = status,
            firstname = firstname,
            lastname = lastname,
        )
    }
}
