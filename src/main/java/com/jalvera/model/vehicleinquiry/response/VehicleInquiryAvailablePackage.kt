/*
 * Parcelable, Gson-mapped description of a package offered for vehicle inquiries, so it can be
 * passed between Android components.
 */
package com.jalvera.model.vehicleinquiry.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * With no defaults on the numeric fields there is no no-arg constructor, so Gson skips all
 * defaults and absent keys come out zero or null.
 */
@Parcelize
data class VehicleInquiryAvailablePackage(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("usableProductCount")
    var usableProductCount: Int,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("price")
    var price: Double,
    @SerializedName("totalPrice")
    var totalPrice: Double,
    @SerializedName("productId")
    var productId: Long,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
