package com.jalvera.model.account.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ProjectSummary : Parcelable {
    @SerializedName("deliveryDateText")
    var deliveryDateText: String? = null
    @SerializedName("id")
    var id : Int? = null
    /**
     * lat and lon are separate nullables, so either can be missing without the other.
     */
    @SerializedName("lat")
    var lat: Double? = null
    @SerializedName("locationText")
    var locationText: String? = null
    @SerializedName("lon")
    var lon: Double? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("priceRange")
    var priceRange: PriceRange? = PriceRange()

    override fun describeContents(): Int {
        return 0
    }
}
