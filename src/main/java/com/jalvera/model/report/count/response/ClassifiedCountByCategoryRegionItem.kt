/*
 * Same name and count shape as the category item, mapped from JSON by Gson.
 */
package com.jalvera.model.report.count.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so instances can be put into Bundles or Intents.
 */
@Parcelize
data class ClassifiedCountByCategoryRegionItem(
    @SerializedName("count")
    val count: Float?,

    @SerializedName("name")
    val name: String?,
):Parcelable
