/*
 * Carries property details for a verification request as JSON via Gson: category and city as
 * integer ids, and title deed, property, block, parcel and owner values as strings; every field is
 * nullable and defaults to null, so any subset can be sent.
 */
package com.jalvera.model.publishing.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle.
 */
@Parcelize
data class PropertyVerificationRequest(

    @SerializedName("categoryId")
    val categoryId: Int? = null,

    @SerializedName("titleDeedAttributeValueId")
    val titleDeedAttributeValueId: String? = null,

    @SerializedName("propertyAttributeValue")
    val propertyAttributeValue: String? = null,

    @SerializedName("blockNumberAttributeValue")
    val blockNumberAttributeValue: String? = null,

    @SerializedName("parcelNumberAttributeValue")
    val parcelNumberAttributeValue: String? = null,

    @SerializedName("cityId")
    val cityId: Int? = null,

    @SerializedName("realEstateOwnerAttributeValue")
    val realEstateOwnerAttributeValue: String? = null

) : Parcelable
