/*
 * Holds one point of interest from a JSON response, which Gson fills by the key named on each
 * property, and the same object can be passed between Android components as a Parcelable. Every
 * property is a nullable var defaulting to null, so a key missing from the JSON leaves that
 * property null, and callers must null-check each field before use.
 */
package com.jalvera.model.poibrowsing.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Quarter
import com.jalvera.model.poibrowsing.entity.GeoPoint
import com.jalvera.model.poibrowsing.entity.PoiCategoryDetail
import com.jalvera.model.poibrowsing.entity.PoiDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel writing and reading code from the constructor properties, so every
 * nested type must itself be writable to a Parcel. Every property carries Expose, so none is
 * dropped when Gson skips fields without it.
 */
@Parcelize
data class PoiObject(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("category")
    @Expose
    var category: String? = null,
    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null,
    @SerializedName("categoryName")
    @Expose
    var categoryName: String? = null,
    @SerializedName("subCategoryId")
    @Expose
    var subCategoryId: Int? = null,
    @SerializedName("subCategoryName")
    @Expose
    var subCategoryName: String? = null,
    @SerializedName("quarterId")
    @Expose
    var quarterId: Int? = null,
    @SerializedName("districtId")
    @Expose
    var districtId: Int? = null,
    @SerializedName("townId")
    @Expose
    var townId: Int? = null,
    @SerializedName("cityId")
    @Expose
    var cityId: Int? = null,
    @SerializedName("countryId")
    @Expose
    var countryId: Int? = null,
    @SerializedName("location")
    @Expose
    var location: GeoPoint? = null,
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("categoryDetail")
    @Expose
    var categoryDetail: PoiCategoryDetail? = null,
    @SerializedName("details")
    @Expose
    var details: PoiDetails? = null,
    @SerializedName("quarter")
    @Expose
    var quarter: Quarter? = null
) : Parcelable
