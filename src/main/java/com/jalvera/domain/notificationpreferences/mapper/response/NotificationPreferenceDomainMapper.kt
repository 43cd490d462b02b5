/*
 * Converts one preference from the response data model into the same domain type that the
 * request-side mapper turns back into a request.
 */
package com.jalvera.domain.notificationpreferences.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationPreferenceDataModel
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceDomainModel
import javax.inject.Singleton

@Singleton
object NotificationPreferenceDomainMapper :
    BaseDomainMapper<NotificationPreferenceDataModel, NotificationPreferenceDomainModel> {

    /**
     * Copies readOnly and status positionally with no defaults, so null values stay null.
     */
    fun NotificationPreferenceDataModel.toDomain(): NotificationPreferenceDomainModel {
        return NotificationPreferenceDomainModel(
            readOnly,
            status
        )
    }
}
