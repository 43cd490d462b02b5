/*
 * Maps the whole preference-list response to domain form. Each group is converted, and that step
 * converts each preference and its settings in turn.
 */
package com.jalvera.domain.notificationpreferences.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationsPreferenceListDomainModel
import javax.inject.Singleton

@Singleton
object NotificationsPreferenceListDomainMapper :
    BaseDomainMapper<NotificationsPreferenceListDataModel, NotificationsPreferenceListDomainModel> {

    fun NotificationsPreferenceListDataModel.toDomain(): NotificationsPreferenceListDomainModel {
        // A null group list stays null, an empty one maps to empty, and groups keep their response
        // order.
        return NotificationsPreferenceListDomainModel(
            notificationPreferenceGroups?.map {
                with(NotificationPreferenceGroupsDomainMapper) { it.toDomain() }
            }
        )
    }
}
