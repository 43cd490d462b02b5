/*
 * Carries the announcement summary parsed from JSON and, being Parcelable, can be passed between
 * Android components.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Announcement must be Parcelable too.
 */
@Parcelize
data class ProAnnouncementResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("unread") val unread: Int,
    @SerializedName("panelVisible") val panelVisible: Boolean,
    @SerializedName("announcements") val announcements: ArrayList<Announcement>
) : Parcelable
