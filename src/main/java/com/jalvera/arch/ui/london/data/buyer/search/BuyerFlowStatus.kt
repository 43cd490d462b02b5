/*
 * Describes a buyer's progress through a step-based flow, read by Gson from JSON and passable as a
 * Parcelable.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No check ties currentStep to totalStep; both may be null.
 */
@Parcelize
data class BuyerFlowStatus(
    @SerializedName("currentStep")
    val currentStep: Int?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalStep")
    val totalStep: Int?,
    @SerializedName("type")
    val type: String?,
) : Parcelable
