/*
 * Parcelable report reason; Gson fills the renamed properties from JSON "label" and "id", and
 * either may be null.
 */
package com.jalvera.model.report.store.classified.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedReportReason(
    @SerializedName("label")
    var reportReason: String?,
    @SerializedName("id")
    var reportReasonId: String?
) : Parcelable
