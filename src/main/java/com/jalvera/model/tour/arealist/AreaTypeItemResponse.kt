/*
 * Holds one area type's nullable code, title and icon URL, and is Parcelable so it can be placed
 * in a Bundle.
 */
package com.jalvera.model.tour.arealist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaTypeItemResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("title")
    var title: String?,
    @SerializedName("iconUrl")
    var iconUrl: String?
) : Parcelable
