/*
 * Holds one point of interest as Gson reads it from JSON, with each property bound to the key
 * named in its @SerializedName, and lets it be passed between Android components as a Parcelable.
 * Every property is nullable and defaults to null, so a key missing from the response leaves its
 * property null.
 */
package com.jalvera.model.poibrowsing.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.poibrowsing.entity.GeoPoint
import com.jalvera.model.poibrowsing.entity.LocationData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary-constructor properties, so any state inherited
 * from Entity is not carried through a parcel.
 */
@Parcelize
data class POIDataItem(
    @SerializedName("address") var address: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("categoryId") var categoryId: Long? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("cityId") var cityId: Long? = null,
    @SerializedName("countryId") var countryId: Long? = null,
    @SerializedName("districtId") var districtId: Long? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("locationData") var locationData: LocationData? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("poiLocation") var poiLocation: GeoPoint? = null,
    @SerializedName("quarterId") var quarterId: Long? = null,
    @SerializedName("rank") var rank: Long? = null,
    @SerializedName("subCategoryId") var subCategoryId: Long? = null,
    @SerializedName("subCategoryName") var subCategoryName: String? = null,
    @SerializedName("townId") var townId: Long? = null
) : Entity(), Parcelable
