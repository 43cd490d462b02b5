/*
 * Parcelable Gson model of a project's summary: area, block and house counts, price, finish date,
 * texts and an optional promotion; every field is nullable.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectAboutProject(
    @SerializedName("area")
    val area: Int?,
    @SerializedName("blockCount")
    val blockCount: Int?,
    @SerializedName("brochure")
    val brochure: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("finishDate")
    val finishDate: String?,
    @SerializedName("houseCount")
    val houseCount: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("projectTitle")
    val projectTitle: String?,
    @SerializedName("promotion")
    val promotion: EstateProjectPromotion?,
    @SerializedName("subtitle")
    val subtitle: String?
) : Parcelable
