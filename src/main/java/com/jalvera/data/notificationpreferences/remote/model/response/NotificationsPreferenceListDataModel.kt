/*
 * Holds the decoded response of the preference list request; the list of preference groups is
 * nullable, so readers must handle null.
 */
package com.jalvera.data.notificationpreferences.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsPreferenceListDataModel(
    @SerialName("notificationPreferenceGroups") val notificationPreferenceGroups: List<NotificationPreferenceGroupsDataModel>?,
) : BaseRemoteDataModel()
