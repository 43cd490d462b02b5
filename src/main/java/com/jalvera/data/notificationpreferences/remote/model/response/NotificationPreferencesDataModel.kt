/*
 * Describes one preference entry within a group, pairing a notification switch and a mail switch,
 * each a NotificationPreferenceDataModel, with an id, a name and confirmation fields. Every field
 * is nullable, so callers must handle null for each value.
 */
package com.jalvera.data.notificationpreferences.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property reads the JSON key notificationPreferenceMetaId through SerialName, so the
 * Kotlin name can change without affecting decoding.
 */
@Serializable
data class NotificationPreferencesDataModel(
    @SerialName("notificationPreferenceMetaId")
    val id: Int?,
    @SerialName("notificationPreference")
    val notificationPreference: NotificationPreferenceDataModel?,
    @SerialName("mailPreference")
    val mailPreference: NotificationPreferenceDataModel?,
    @SerialName("needsConfirmation")
    val needsConfirmation: Boolean?,
    @SerialName("needsConfirmationText")
    val needsConfirmationText: String?,
    @SerialName("preferenceName")
    val preferenceName: String?
): BaseRemoteDataModel()
