/*
 * A titled list of EstateProjectPoi entries, mapped from JSON by Gson and parcelled by Parcelize;
 * the title and the list may be null.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectPoiGroup(
    @SerializedName("title")
    val title: String?,
    @SerializedName("poiList")
    val poiList: List<EstateProjectPoi>?
) : Parcelable
