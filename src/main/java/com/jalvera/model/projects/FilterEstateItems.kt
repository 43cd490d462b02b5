/*
 * Decoded by Gson and parcelled by @Parcelize; selected is a nullable Boolean, so null is a third
 * state beside true and false.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterEstateItems(
    @SerializedName("attributeId")
    var attributeId: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("selected")
    var selected: Boolean?
) : Parcelable
