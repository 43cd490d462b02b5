/*
 * Upper end of a range filter, parsed by Gson and parcelable, where bound and selected are both
 * Long and every field is nullable.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaximumRange(
    @SerializedName("bound")
    val bound: Long?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("selected")
    val selected: Long?
) : Parcelable
