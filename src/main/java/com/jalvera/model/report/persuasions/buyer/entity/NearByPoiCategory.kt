/*
 * Groups a list of nearby points under a title and a category string, as read by Gson.
 */
package com.jalvera.model.report.persuasions.buyer.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write poiList only because NearByPoi is Parcelable as well.
 */
@Parcelize
data class NearByPoiCategory(
    @SerializedName("title")
    val title: String,
    @SerializedName("poiCategory")
    val poiCategory: String,
    @SerializedName("poiList")
    val poiList: List<NearByPoi>
) : Parcelable
