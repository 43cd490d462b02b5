/*
 * Carries a title, description and image path read by Gson from same-named JSON keys, and is
 * Parcelable for passing between Android components.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class InfoSection(
    @SerializedName("description")
    val description: String,
    @SerializedName("imagePath")
    val imagePath: String,
    @SerializedName("title")
    val title: String
) : Parcelable
