/*
 * Parcelable Gson model of one vehicle-experience entry, so it can be passed between Android
 * components.
 */
package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Only url has a default, so there is no no-arg constructor. Gson then allocates the object
 * without running the constructor, and missing keys become null or false.
 */
@Parcelize
data class VehicleExperience(
    @SerializedName("active") var isActive: Boolean,
    @SerializedName("text") var text: String?,
    @SerializedName("imgPath") var imgPath: String?,
    @SerializedName("vehicleExperienceServiceType") var vehicleExperienceServiceType: String?,
    @SerializedName("url") var url: String? = null,
    @SerializedName("loginRequired") var isLoginRequired: Boolean,
    @SerializedName("webview") var isWebview: Boolean
) : Parcelable
