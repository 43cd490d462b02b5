/*
 * Builds the top-level update request by passing every entry of the domain list through the
 * per-entry request mapper, which in turn maps each entry's mail and notification settings.
 */
package com.jalvera.domain.notificationpreferences.mapper.request

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.domain.notificationpreferences.model.request.UpdateNotificationPreferenceDomainModel
import javax.inject.Singleton

@Singleton
object UpdateNotificationPreferenceDomainMapper :
    BaseDomainMapper<UpdateNotificationPreferenceRequest, UpdateNotificationPreferenceDomainModel> {

    fun UpdateNotificationPreferenceDomainModel.toRequest(): UpdateNotificationPreferenceRequest {
        // A null list stays null and an empty list maps to an empty list. Order is kept, so three
        // entries produce three request entries in the same order.
        return UpdateNotificationPreferenceRequest(
            notificationPreferenceUpdateParams?.map {
                with(NotificationPreferenceUpdateParamDomainMapper) { it.toRequest() }
            }
        )
    }
}
