/*
 * Copies an unread notification's id and type into the UI model; no filtering by type happens
 * here.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsNotificationDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsNotificationUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsNotificationUiMapper :
    BaseUIMapper<MyClassifiedsNotificationDomainModel, MyClassifiedsNotificationUiModel> {
    /**
     * ClassifiedsUiMapper feeds this only the non-null entries of unreadNotifications.
     */
    fun MyClassifiedsNotificationDomainModel.map(): MyClassifiedsNotificationUiModel {
        return MyClassifiedsNotificationUiModel(
            id = id,
            type = type,
        )
    }
}
