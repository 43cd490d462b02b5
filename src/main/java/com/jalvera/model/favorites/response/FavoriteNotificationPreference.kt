/*
 * Gson fills these nullable fields from same-named JSON keys, so an absent key leaves null, and
 * notificationType stays raw text rather than a NotificationType constant.
 */
package com.jalvera.model.favorites.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteNotificationPreference(
    @SerializedName("favoriteId")
    val favoriteId: Long?,
    @SerializedName("classifiedId")
    val classifiedId: Long?,
    @SerializedName("classifiedPrice")
    val classifiedPrice: Float?,
    @SerializedName("notificationType")
    val notificationType: String?
) : Entity()
