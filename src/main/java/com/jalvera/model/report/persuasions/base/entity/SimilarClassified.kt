/*
 * Holds one similar classified record as Gson reads it from JSON, matched by the @SerializedName
 * keys, and lets Android pass it between components as a Parcelable.
 */
package com.jalvera.model.report.persuasions.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarClassified(
    @SerializedName("classifiedId")
    val classifiedId: Long,
    @SerializedName("categoryId")
    val categoryId: Long,
    @SerializedName("sellerType")
    val sellerType: String,
    @SerializedName("metersDistanceDifference")
    val metersDistanceDifference: Long,
    @SerializedName("activeDayCount")
    val activeDayCount: Long,
    @SerializedName("creationDate")
    val creationDate: Long,
    @SerializedName("closedDate")
    val closedDate: Long,
    @SerializedName("price")
    val price: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("classifiedFrom")
    val classifiedFrom: String,
    @SerializedName("grossArea")
    val grossArea: String,
    @SerializedName("netArea")
    val netArea: String,
    @SerializedName("roomCount")
    val roomCount: String,
    @SerializedName("buildingAge")
    val buildingAge: String,
    @SerializedName("buildingAgeWithSuffix")
    val buildingAgeWithSuffix: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("floorWithSuffix")
    val floorWithSuffix: String,
    @SerializedName("selected")
    var selected: Boolean
) : Parcelable {

}
