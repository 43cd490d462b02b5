/*
 * Holds the six comparison figures of a report widget response, read from JSON by Gson and passed
 * between Android components as a Parcelable generated by @Parcelize.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving any key missing under both spellings as Comparison("0"); each field accepts either key,
 * e.g. PHONE_NUMBER_SHOW_COUNT fills viewCount.
 */
@Parcelize
data class Comparisons (
    @SerializedName(value = "favoriteCountTotal", alternate = ["FAVORITE_COUNT"])
    val favoriteCountTotal: Comparison = Comparison("0"),
    @SerializedName(value = "viewCount", alternate = ["PHONE_NUMBER_SHOW_COUNT"])
    val viewCount: Comparison = Comparison("0"),
    @SerializedName(value = "classifiedCount", alternate = ["PROJECT_CLASSIFIED_VIEW_COUNT"])
    val classifiedCount: Comparison = Comparison("0"),
    @SerializedName(value = "classifiedCountPercentage", alternate = ["PROJECT_CLASSIFIED_PERCENTAGE_VIEW_COUNT"])
    val classifiedCountPercentage: Comparison = Comparison("0"),
    @SerializedName(value = "callClickCount", alternate = ["PROJECT_LANDING_PAGE_VIEW_COUNT"])
    val callClickCount: Comparison = Comparison("0"),
    @SerializedName(value = "userMessageCountTotal", alternate = ["CONTACT_FORM_COUNT"])
    val userMessageCountTotal: Comparison = Comparison("0")
) : Parcelable
