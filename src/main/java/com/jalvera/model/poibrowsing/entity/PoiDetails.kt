/*
 * Gson-mapped, parcelable category description holding display text, definition and category code,
 * each read from the same-named JSON key and left null when absent.
 */
package com.jalvera.model.poibrowsing.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiDetails(
    @SerializedName(value = "text")
    @Expose
    var text: String? = null,
    @SerializedName(value = "definition")
    @Expose
    var definition: String? = null,
    @SerializedName(value = "category")
    @Expose
    var category: String? = null
) : Parcelable
