/*
 * Describes one project card decoded by Gson, each field tied to its JSON key by @SerializedName
 * and carried between Android components as a Parcelable.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle any key the JSON leaves out.
 */
@Parcelize
data class CardEstateProject(
    @SerializedName("actionLabel")
    var actionLabel: String?,
    @SerializedName("delivery")
    var delivery: DeliveryEstateProject?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("location")
    var location: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("relatedId")
    var relatedId: Int?,
    @SerializedName("relatedUrl")
    var relatedUrl: String?
) : Parcelable
