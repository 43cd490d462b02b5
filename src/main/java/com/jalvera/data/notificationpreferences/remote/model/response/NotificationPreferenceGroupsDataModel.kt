/*
 * Models one named group of preference entries, decoded from JSON by kotlinx.serialization; the
 * group name and its entry list may each be null.
 */
package com.jalvera.data.notificationpreferences.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list element is a NotificationPreferencesDataModel, so a group nests the notification and
 * mail switches two levels deep.
 */
@Serializable
data class NotificationPreferenceGroupsDataModel(
    @SerialName("groupName")
    val groupName: String?,
    @SerialName("notificationPreferences")
    val notificationPreferences: List<NotificationPreferencesDataModel>?
): BaseRemoteDataModel()
