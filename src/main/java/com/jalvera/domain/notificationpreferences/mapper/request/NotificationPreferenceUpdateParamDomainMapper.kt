/*
 * Turns one per-preference update entry into its request form. It keeps the id and hands each
 * nested preference to the single-preference mapper in this request package.
 */
package com.jalvera.domain.notificationpreferences.mapper.request

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.request.NotificationPreferenceUpdateParamRequest
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceUpdateParamDomainModel
import javax.inject.Singleton

@Singleton
object NotificationPreferenceUpdateParamDomainMapper :
    BaseDomainMapper<NotificationPreferenceUpdateParamRequest, NotificationPreferenceUpdateParamDomainModel> {

    fun NotificationPreferenceUpdateParamDomainModel.toRequest(): NotificationPreferenceUpdateParamRequest {
        // Arguments go in the order id, mail, notification. Each nested preference is converted
        // only when present, so a null mail or notification setting stays null in the request
        // instead of becoming an empty object.
        return NotificationPreferenceUpdateParamRequest(
            id,
            mailPreference?.let { with(NotificationPreferenceDomainMapper) { it.toRequest() } },
            notificationPreference?.let { with(NotificationPreferenceDomainMapper) { it.toRequest() } }
        )
    }
}
