/*
 * Holds one titled section of a product's usage, read by Gson and parceled inside ProductPackage's
 * sections list.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionPackage(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Float
) : Parcelable
