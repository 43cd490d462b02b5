/*
 * A parcelable verification result mapped by Gson; the JSON key classifiedId fills id.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SsnVerification(
    @SerializedName("classifiedId")
    val id: String? = null,
    @SerializedName("requiresAction")
    val requiresAction: Boolean? = null
) : Parcelable
