/*
 * Immutable, parcelable label and integer value pair for one dropdown entry, where either field
 * may be null.
 */
package com.jalvera.model.creditoffers.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropdownElements(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: Int? = null
) : Parcelable
