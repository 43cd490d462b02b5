/*
 * Holds MasterPass start settings read by Gson and, through @Parcelize, can be passed between
 * Android components inside a Bundle or Intent.
 */
package com.jalvera.model.publishing.masterpass.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialParameters(
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("savedCardEnabled") val savedCardEnabled: Boolean
) : Parcelable
