/*
 * Holds an announcement read from JSON through the SerializedName keys, with image URLs in several
 * sizes and hover variants. It is Parcelable so it can pass between Android components.
 * announcementDate turns the raw ISO date into display text.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the constructor properties, so announcementDate is not stored in
 * the parcel and is rebuilt from date after unparcelling.
 */
@Parcelize
data class Announcement(
    @SerializedName(
        value = "id"
    ) val id: Int,
    @SerializedName(
        value = "dashboardImageUrl"
    ) val dashboardImageUrl: String,
    @SerializedName(
        value = "popupImageUrl"
    ) val popupImageUrl: String,
    @SerializedName(
        value = "mobileImageUrl"
    ) val mobileImageUrl: String,
    @SerializedName(
        value = "imageRedirectUrl"
    ) val imageRedirectUrl: String,
    @SerializedName(
        value = "newAnnouncement"
    ) val newAnnouncement: Boolean,
    @SerializedName(
        value = "title"
    ) val title: String,
    @SerializedName(
        value = "link"
    ) val link: String?,
    @SerializedName(
        value = "date"
    ) val date: String,
    @SerializedName(
        value = "startDate"
    ) val startDate: String,
    @SerializedName(
        value = "xlarge"
    ) val xlarge: String,
    @SerializedName(
        value = "xlargeHover"
    ) val xlargeHover: String,
    @SerializedName(
        value = "large"
    ) val large: String,
    @SerializedName(
        value = "largeHover"
    ) val largeHover: String,
    @SerializedName(
        value = "medium"
    ) val medium: String,
    @SerializedName(
        value = "mediumHover"
    ) val mediumHover: String,
) : Parcelable {
    /**
     * Recomputed from date on every read. The pattern gives two-digit day, month and four-digit
     * year joined by dots, then the literal " - ", then 24-hour hours:minutes.
     */
    val announcementDate: String
        get() = DateUtils.formatIsoWithPattern(date, "dd.MM.yyyy' - 'HH:mm")
}
