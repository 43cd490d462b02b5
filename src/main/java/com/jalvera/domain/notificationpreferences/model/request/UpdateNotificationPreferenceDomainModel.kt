/*
 * Wraps the nullable list of per-preference updates that the request mapper turns into a single
 * update request.
 */
package com.jalvera.domain.notificationpreferences.model.request

import com.jalvera.core.domain.model.BaseDomainModel

data class UpdateNotificationPreferenceDomainModel(
    val notificationPreferenceUpdateParams: List<NotificationPreferenceUpdateParamDomainModel>?
) : BaseDomainModel()
