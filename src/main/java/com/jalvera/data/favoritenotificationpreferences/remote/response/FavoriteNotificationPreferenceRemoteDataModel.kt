package com.jalvera.data.favoritenotificationpreferences.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.model.favorites.response.NotificationType
import com.jalvera.model.favorites.response.ProcessType
import com.jalvera.model.favorites.response.TriggerPoint
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so decoding accepts a payload that omits any of them. Callers must
 * handle null for each, including the enum-typed fields.
 */
@Serializable
data class FavoriteNotificationPreferenceRemoteDataModel(
    // Id of the favorite
    val favoriteId: Long?,
    // Id of the classified
    val classifiedId: Long?,
    // Type of notification for the preference
    val notificationType: NotificationType?,
    val alertPrice: Float?,
    val classifiedPrice: Float?,
    // Mobile notification setting
    val mobileNotificationSend: Boolean?,
    // Mail setting
    val mailSend: Boolean?,
    // Tracking id
    val trackId: String?,
    val processType: ProcessType?,
    // Trigger point for the preference
    val triggerPoint: TriggerPoint?
) : BaseRemoteDataModel()
