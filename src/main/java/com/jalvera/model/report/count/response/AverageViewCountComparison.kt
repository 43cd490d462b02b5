/*
 * Carries a rate and status pair, both nullable strings, mapped from JSON by Gson.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class AverageViewCountComparison(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: String?,
):Parcelable
