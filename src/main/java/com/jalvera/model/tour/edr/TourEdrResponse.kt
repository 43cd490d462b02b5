/*
 * Holds the success flag from a tour funnel report response, defaulting to false when constructed
 * without arguments.
 */
package com.jalvera.model.tour.edr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,
) : Parcelable
