/*
 * Pairs a text with a type string, both parsed by Gson and both nullable.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class REQUIRED(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
