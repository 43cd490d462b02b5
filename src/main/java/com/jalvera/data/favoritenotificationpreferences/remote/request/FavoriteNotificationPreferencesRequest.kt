/*
 * Serializable body for favorite notification preferences; every field is nullable, so a caller
 * may leave any of them unset, and alertPrice is sent as text rather than a number.
 */
package com.jalvera.data.favoritenotificationpreferences.remote.request

import com.jalvera.model.favorites.response.NotificationType
import com.jalvera.model.favorites.response.ProcessType
import com.jalvera.model.favorites.response.TriggerPoint
import kotlinx.serialization.Serializable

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
