/*
 * Lower end of a range filter, parsed by Gson and parcelable, where bound is an Int, unlike
 * MaximumRange, while selected stays Long.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimumRange(
    @SerializedName("bound")
    val bound: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("selected")
    val selected: Long?
) : Parcelable
