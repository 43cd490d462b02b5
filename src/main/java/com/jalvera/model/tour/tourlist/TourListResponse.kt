/*
 * Wraps a totalCount and a list of tour items, both nullable, as Gson parses them.
 */
package com.jalvera.model.tour.tourlist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourListResponse(
    @SerializedName("totalCount")
    var totalCount: Long?,
    @SerializedName("tours")
    var tours: List<TourListItem>?
) : Parcelable
