/*
 * Describes one classified listing read from JSON; the JSON key live fills the isLive property.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The strings are nullable, so a JSON null or absent value can be held.
 */
@Parcelize
data class Classified(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("shortName") var shortName: String?,
    @SerializedName("live") var isLive: Boolean
): Parcelable
