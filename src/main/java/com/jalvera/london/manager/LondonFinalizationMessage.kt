/*
 * Parcelable data class holding a nullable type and content string, mapped by those JSON names for
 * both Moshi and Gson.
 */
package com.jalvera.london.manager

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class LondonFinalizationMessage(
    @Json(name = "type")
    @SerializedName("type")
    val type: String?,
    @Json(name = "content")
    @SerializedName("content")
    val content: String?
) : Parcelable
