/*
 * Gson-mapped, parcelable pair of category icon URLs, default and selected; either stays null when
 * the JSON omits it.
 */
package com.jalvera.model.poibrowsing.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiCategoryDetail(
    @SerializedName(value = "defaultIconUrl")
    @Expose
    var defaultIconUrl: String? = null,
    @SerializedName(value = "selectedIconUrl")
    @Expose
    var selectedIconUrl: String? = null
) : Parcelable
