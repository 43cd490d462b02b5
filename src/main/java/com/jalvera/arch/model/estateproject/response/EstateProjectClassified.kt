/*
 * Holds one estate-project classified as parsed by Gson from the JSON keys named in its
 * annotations, with text for display, counters, a live flag, a status and unread notifications.
 * Every field is nullable and defaults to null, so a key missing from the response stays null
 * rather than failing parsing.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.estateproject.EstateProjectProjectClassifiedStatus
import com.jalvera.model.notification.reponse.Notification
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties only, so a field added in the
 * class body would be lost when parcelled.
 */
@Parcelize
data class EstateProjectClassified(
    @SerializedName("coverPhoto") var coverPhoto: String? = null,
    @SerializedName("classifiedId") var classifiedId: Long? = null,
    @SerializedName("priceRange") var priceRange: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("viewCount") var viewCount: Int? = null,
    @SerializedName("favCount") var favCount: Int? = null,
    @SerializedName("requestCount") var requestCount: Int? = null,
    @SerializedName("live") var live: Boolean? = null,
    @SerializedName("status") var status: EstateProjectProjectClassifiedStatus? = null,
    @SerializedName("statusText") var statusText: String? = null,
    @SerializedName("hasUnreadNotifications") var hasUnreadNotifications: Boolean? = null,
    @SerializedName("unreadNotifications") var unreadNotifications: MutableList<Notification>? = null,
    @SerializedName("subTexts") var subTexts: MutableList<String>? = null
) : Parcelable
