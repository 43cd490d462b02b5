/*
 * Holds the result of an eligibility check, read by Gson and made Parcelable through @Parcelize so
 * it can go in a Bundle; the JSON key isSuccess maps to isEligible.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Eligibility(
    @SerializedName("errorMsg")
    private val errorMsg: String? = null,

    @SerializedName("failureReason")
    private val failureReason: String? = null,

    @SerializedName("isSuccess")
    val isEligible: Boolean? = null,

    @SerializedName("vodafoneUrl")
    val vodafoneUrl: String? = null
) : Parcelable
