/*
 * Holds a title and description parsed by Gson; both may be null, and Parcelize generates the code
 * that writes and reads it as a Parcel.
 */
package com.jalvera.api.entities.core.domain.myinfo.vehiclepackage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyInfoPage(
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable
