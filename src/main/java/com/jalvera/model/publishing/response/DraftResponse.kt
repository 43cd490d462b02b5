/*
 * Carries one saved draft, read from JSON by Gson, whose keys are fixed by @SerializedName rather
 * than the Kotlin names.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.entity.CategoryBreadCrumbObject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all six properties to a Parcel, so every one must stay a parcelable type.
 */
@Parcelize
data class DraftResponse(
        @SerializedName("id")
        var id: Long = 0,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("thumbUrl")
        var thumbUrl: String? = null,

        @SerializedName("breadcrumbSummary")
        var breadcrumbSummary: List<CategoryBreadCrumbObject>? = null,

        @SerializedName("inSicilyWorkflow")
        var isInSicilyWorkflow: Boolean? = false
) : Parcelable
