/*
 * Describes a project for Gson and for Android parcels, where the Parceler writes the whole object
 * as one JSON string and create parses that string back.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class ProjectSummary : Parcelable {
    @SerializedName("deliveryDateText")
    var deliveryDateText: String? = null
    @SerializedName("id")
    var id : Int? = null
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

    companion object : Parceler<ProjectSummary> {
        /**
         * serializeNulls keeps null fields in the string, so a null priceRange reads back as null
         * instead of the default PriceRange().
         */
        private val gson = GsonBuilder().serializeNulls().create()

        /**
         * The nested PriceRange is written here by Gson's field mapping, not by its own Parceler.
         */
        override fun ProjectSummary.write(parcel: Parcel, flags: Int) {
            parcel.writeString(gson.toJson(this))
        }

        override fun create(parcel: Parcel): ProjectSummary =
            gson.fromJson(parcel.readString(), ProjectSummary::class.java)
    }
}
