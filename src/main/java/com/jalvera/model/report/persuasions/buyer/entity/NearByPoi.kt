/*
 * Describes one nearby point of interest: a name, a subcategory, a whole-number distance and
 * latitude/longitude, filled by Gson from the matching JSON keys.
 */
package com.jalvera.model.report.persuasions.buyer.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into Intents and Bundles.
 */
@Parcelize
data class NearByPoi(
    @SerializedName("name")
    val name: String,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("metersDistanceDifference")
    val metersDistanceDifference: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
) : Parcelable
