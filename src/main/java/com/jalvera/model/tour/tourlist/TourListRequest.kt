/*
 * Holds sort, hasClassified and offset/limit values that Gson writes under matching JSON keys.
 */
package com.jalvera.model.tour.tourlist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only sorting has a default; the rest must be passed.
 */
@Parcelize
data class TourListRequest(
    @SerializedName("sorting")
    var sorting: String? = null,
    @SerializedName("hasClassified")
    var hasClassified: Boolean,
    @SerializedName("offset")
    var offset: Int?,
    @SerializedName("limit")
    var limit: Int
) : Parcelable
