/*
 * Converts one domain preference, made of a read-only flag and a status, into its request form by
 * copying both nullable fields.
 */
package com.jalvera.domain.notificationpreferences.mapper.request

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.notificationpreferences.remote.model.request.NotificationPreferenceRequest
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceDomainModel
import javax.inject.Singleton

@Singleton
object NotificationPreferenceDomainMapper :
    BaseDomainMapper<NotificationPreferenceRequest, NotificationPreferenceDomainModel> {

    /**
     * Arguments are positional in the order readOnly, status, and nulls are copied as they are
     * rather than given a default.
     */
    fun NotificationPreferenceDomainModel.toRequest(): NotificationPreferenceRequest {
        return NotificationPreferenceRequest(
            readOnly,
            status
        )
    }
}
