/*
 * Carries a card's delivery label and type, decoded by Gson and parcelled by @Parcelize.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryEstateProject(
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?
) : Parcelable
