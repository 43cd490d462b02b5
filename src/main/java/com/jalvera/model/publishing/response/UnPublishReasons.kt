/*
 * Holds one unpublish reason and its description, parsed by Gson and passed between Android
 * components as a Parcelable.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnPublishReasons(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("description")
    val description: String
) : Parcelable
