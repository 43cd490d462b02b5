/*
 * Holds one classified entry in a package usage breakdown, read from JSON through the
 * SerializedName keys. It is Parcelable, so it can pass between Android components. It nests a
 * UsageTypePackage and derives a display date from classifiedDate.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils

import kotlinx.parcelize.Parcelize

/**
 * usageType is a constructor property, so Parcelize writes it into the parcel too; its
 * UsageTypePackage type must therefore be parcelable.
 */
@Parcelize
data class ClassifiedBreakDownPackage(
    @SerializedName(
        value = "classifiedId"
    ) val classifiedId: Long,
    @SerializedName(
        value = "classifiedTitle"
    ) val classifiedTitle: String,
    @SerializedName(
        value = "classifiedDate"
    ) val classifiedDate: String,
    @SerializedName(
        value = "userId"
    ) val userId: String,
    @SerializedName(
        value = "userName"
    ) val userName: String,
    @SerializedName(
        value = "classifiedImage"
    ) val classifiedImage: String,
    @SerializedName(
        value = "profilePhotoUrl"
    ) val profilePhotoUrl: String,
    @SerializedName(
        value = "usageType"
    ) val usageType: UsageTypePackage,
    @SerializedName(
        value = "archivedClassified"
    ) val archivedClassified: Boolean,
) : Parcelable {
    /**
     * Uses the same day.month.year - hours:minutes pattern as Announcement. It is recomputed from
     * classifiedDate on each access and is not stored.
     */
    val usageDate: String
        get() = DateUtils.formatIsoWithPattern(classifiedDate, "dd.MM.yyyy' - 'HH:mm")
}
