/*
 * One point of interest with icon, name and location. The JSON key "location" fills the property
 * estatePoiLocModel, so renaming that property leaves parsing unchanged.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectPoi(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("location")
    val estatePoiLocModel: EstateProjectLocation?,
    @SerializedName("poiName")
    val poiName: String?
) : Parcelable
