package com.jalvera.data.favoritenotificationpreferences.remote.request

import com.jalvera.data.favoritenotificationpreferences.remote.response.NotificationType
import com.jalvera.data.favoritenotificationpreferences.remote.response.ProcessType
import com.jalvera.data.favoritenotificationpreferences.remote.response.TriggerPoint
import kotlinx.serialization.Serializable

/**
 * Every field is nullable so a request can carry only the values relevant to one change.
 */
@Serializable
data class FavoriteNotificationPreferencesRequest(
    val classifiedId: Long?,
    val notificationType: NotificationType?,
    val alertPrice: String?,
    val mobileNotificationSend: Boolean?,
    val mailSend: Boolean?,
    val triggerPoint: TriggerPoint?,
    val processType: ProcessType?,
)
