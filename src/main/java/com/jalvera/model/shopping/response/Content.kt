/*
 * Holds one nullable text value from the JSON key contentText, and can be passed between Android
 * components as a Parcelable.
 */
package com.jalvera.model.shopping.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Content(
    @SerializedName("contentText")
    val contentText: String?
) : Parcelable
