/*
 * Pairs a name with its count, mapped from JSON keys by Gson.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Count is a nullable Float, so it may be fractional or absent.
 */
@Parcelize
data class ClassifiedCountByCategoryItem(

    @SerializedName("count")
    val count: Float?,

    @SerializedName("name")
    val name: String?,
    ):Parcelable
