/*
 * One name/value pair of nullable strings from JSON, parcelable for Android.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerSearchAttribute(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
) : Parcelable
