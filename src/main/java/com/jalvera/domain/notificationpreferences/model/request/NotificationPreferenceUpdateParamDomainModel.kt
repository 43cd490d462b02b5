/*
 * Describes one preference to update by id, with optional mail and notification settings. Either
 * setting may be null, and it is then passed to the request as null.
 */
package com.jalvera.domain.notificationpreferences.model.request

import com.jalvera.core.domain.model.BaseDomainModel

data class NotificationPreferenceUpdateParamDomainModel(
    val id: Int?,
    val mailPreference: NotificationPreferenceDomainModel?,
    val notificationPreference: NotificationPreferenceDomainModel?
) : BaseDomainModel()
