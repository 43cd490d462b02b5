/*
 * Holds a city id and title read from JSON, made Parcelable by Parcelize.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiesItem(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("title")
    val title: String? = null
) : Parcelable
