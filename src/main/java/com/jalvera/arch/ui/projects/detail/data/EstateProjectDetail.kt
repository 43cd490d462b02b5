/*
 * One floor-plan entry whose Gson key names match the property names and which Parcelize makes
 * passable between Android components. Every field is nullable, so absent keys stay null.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectDetail(
    @SerializedName("area")
    val area: String?,
    @SerializedName("classifiedId")
    val classifiedId: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("title")
    val title: String?
) : Parcelable
