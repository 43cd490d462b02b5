/*
 * Holds one decoded preference switch, its on/off status and whether it is read-only, both
 * nullable so JSON null values decode.
 */
package com.jalvera.data.notificationpreferences.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferenceDataModel(
    @SerialName("readOnly")
    val readOnly: Boolean?,
    @SerialName("status")
    val status: Boolean?
): BaseRemoteDataModel()
