/*
 * Parcelable town entry parsed by Gson; id and title stay null when the JSON omits them.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TownsItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
