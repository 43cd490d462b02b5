/*
 * Carries an id and a title that Gson reads from the JSON keys id and title, and that can be
 * passed through a Parcel.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuartersItem(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("title")
    val title: String? = null
) : Parcelable
