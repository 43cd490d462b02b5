/*
 * Maps one preference entry from the response. It carries over the id, the confirmation flag, the
 * confirmation text and the name, and converts the notification and mail settings through the
 * single-preference mapper in this package.
 */
package com.jalvera.domain.notificationpreferences.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationPreferencesDataModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel
import javax.inject.Singleton

@Singleton
object NotificationPreferencesDomainMapper :
    BaseDomainMapper<NotificationPreferencesDataModel, NotificationPreferencesDomainModel> {

    fun NotificationPreferencesDataModel.toDomain(): NotificationPreferencesDomainModel {
        // Arguments are positional, with notification before mail. This is the reverse of the
        // order used by the update-entry request mapper, so reordering either constructor would
        // swap the two channels.
        return NotificationPreferencesDomainModel(
            id,
            notificationPreference?.let { with(NotificationPreferenceDomainMapper) { it.toDomain() } },
            mailPreference?.let { with(NotificationPreferenceDomainMapper) { it.toDomain() } },
            needsConfirmation,
            needsConfirmationText,
            preferenceName
        )
    }
}
