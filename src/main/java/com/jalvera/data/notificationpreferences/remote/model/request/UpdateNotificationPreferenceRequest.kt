/*
 * Serializable body that sends several per-preference updates in one request; the list itself may
 * be null.
 */
package com.jalvera.data.notificationpreferences.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotificationPreferenceRequest(
    val notificationPreferenceUpdateParams: List<NotificationPreferenceUpdateParamRequest>?
) : BaseRemoteDataModel()
