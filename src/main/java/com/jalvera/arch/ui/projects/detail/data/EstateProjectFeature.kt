/*
 * A titled list of EstateProjectAttribute values, mapped from JSON keys by Gson and parcelled by
 * Parcelize; either field may be null.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectFeature(
    @SerializedName("attributes")
    val attributes: List<EstateProjectAttribute>?,
    @SerializedName("title")
    val title: String?
) : Parcelable
