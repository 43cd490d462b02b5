/*
 * Carries the paging and filter parameters for a classified list query.
 */
package com.jalvera.model.tour.myclassified

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only limit is non-null; offset and validatedVirtualTourId have no defaults, so callers must pass
 * them, even if only as null.
 */
@Parcelize
data class MyClassifiedRequest(
    @SerializedName("live") var live: Int? = 0,
    @SerializedName("offset") var offset: Int?,
    @SerializedName("limit") var limit: Int,
    @SerializedName("hasVirtualTour") var hasVirtualTour: Boolean? = false,
    @SerializedName("query") var query: String? = "",
    @SerializedName("sorting") var sorting: String? = null,
    @SerializedName("validatedVirtualTourId") var validatedVirtualTourId: Long?
) : Parcelable
