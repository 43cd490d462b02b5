/*
 * Promotion campaign title, details, action label and web view URL, mapped from JSON keys by Gson
 * and parcelled by Parcelize.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * campaignWebViewUrl is the only property declared non-null; the other three accept null.
 */
@Parcelize
data class EstateProjectPromotion(
    @SerializedName("actionTitle")
    val actionTitle: String?,
    @SerializedName("campaignDetails")
    val campaignDetails: String?,
    @SerializedName("campaignTitle")
    val campaignTitle: String?,
    @SerializedName("campaignWebViewUrl")
    val campaignWebViewUrl: String
) : Parcelable
