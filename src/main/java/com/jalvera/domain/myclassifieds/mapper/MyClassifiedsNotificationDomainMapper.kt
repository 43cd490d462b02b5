/*
 * Maps one unread notification of a classified, its id and type, to the domain model; the type
 * value passes through without being interpreted.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsNotificationDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsNotificationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsNotificationDomainMapper :
    BaseDomainMapper<MyClassifiedsNotificationDataModel, MyClassifiedsNotificationDomainModel> {
    /**
     * ClassifiedDomainMapper applies this per list element, and only when that list is non-null.
     */
    fun MyClassifiedsNotificationDataModel.toDomainModel(): MyClassifiedsNotificationDomainModel =
        MyClassifiedsNotificationDomainModel(
            id = id,
            type = type
        )
}
