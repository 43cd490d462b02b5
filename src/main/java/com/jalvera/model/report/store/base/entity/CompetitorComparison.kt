/*
 * Gson-mapped, Parcelable record of one competitor comparison entry, with every field held as a
 * non-null string.
 */
package com.jalvera.model.report.store.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties name1 to name5 map to the JSON keys changeText, title, type, unit and rate in that
 * order, so read each by its key.
 */
@Parcelize
data class CompetitorComparison(
    @SerializedName("status")
    val status: String,
    @SerializedName("changeText")
    val name1: String,
    @SerializedName("title")
    val name2: String,
    @SerializedName("type")
    val name3: String,
    @SerializedName("unit")
    val name4: String,
    @SerializedName("rate")
    val name5: String
) : Parcelable
