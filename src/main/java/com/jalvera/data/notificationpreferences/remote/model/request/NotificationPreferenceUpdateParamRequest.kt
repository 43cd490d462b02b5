/*
 * Serializable entry for one preference update: id is written under the key
 * notificationPreferenceMetaId, with separate flag objects for mail and notification channels.
 */
package com.jalvera.data.notificationpreferences.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferenceUpdateParamRequest(
    @SerialName("notificationPreferenceMetaId")
    val id: Int?,
    val mailPreference: NotificationPreferenceRequest?,
    val notificationPreference: NotificationPreferenceRequest?
) : BaseRemoteDataModel()
