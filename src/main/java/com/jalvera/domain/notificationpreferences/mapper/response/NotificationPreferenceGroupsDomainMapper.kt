/*
 * Maps a named group of preferences from response data to domain form. Each entry in the group
 * goes to the per-preference response mapper, and the group name is copied unchanged.
 */
package com.jalvera.domain.notificationpreferences.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationPreferenceGroupsDataModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferenceGroupsDomainModel
import javax.inject.Singleton

@Singleton
object NotificationPreferenceGroupsDomainMapper :
    BaseDomainMapper<NotificationPreferenceGroupsDataModel, NotificationPreferenceGroupsDomainModel> {

    fun NotificationPreferenceGroupsDataModel.toDomain(): NotificationPreferenceGroupsDomainModel {
        // A null preference list stays null, an empty one stays empty, and entries keep their
        // response order.
        return NotificationPreferenceGroupsDomainModel(
            groupName,
            notificationPreferences?.map {
                with(NotificationPreferencesDomainMapper) { it.toDomain() }
            }
        )
    }
}
