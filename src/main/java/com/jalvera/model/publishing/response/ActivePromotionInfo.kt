/*
 * Gson-mapped, Parcelable promotion block: a title, a description and its Promotions list, ready
 * to pass between Android components.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivePromotionInfo(
        @SerializedName("description") val description: String,
        @SerializedName("title") val title: String,
        @SerializedName("promotions") val promotions: List<Promotions>
) : Parcelable
