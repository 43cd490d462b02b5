/*
 * Pairs a nullable numeric id with a nullable label, parsed by Gson and passed as a Parcelable.
 */
package com.jalvera.model.estate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryBreadcrumb(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("label")
    val label: String?,
) :Parcelable
