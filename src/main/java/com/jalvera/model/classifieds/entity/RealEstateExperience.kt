/*
 * Real-estate experience entry that Gson fills from same-named JSON keys and that can be passed in
 * a Bundle or Intent as a Parcelable.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The flags are nullable Booleans, so a missing key reads as null, which is distinct from false.
 */
@Parcelize
data class RealEstateExperience(

    @field:SerializedName("active")
    val active: Boolean? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("imgPath")
    val imgPath: String? = null,

    @field:SerializedName("realEstateExperienceServiceType")
    val realEstateExperienceServiceType: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("loginRequired")
    val loginRequired: Boolean? = null,

    @field:SerializedName("webview")
    val webview: Boolean? = null
) : Parcelable
