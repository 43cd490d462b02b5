/*
 * Request body for one funnel tracking event: each property maps to the JSON key named in its
 * @SerializedName and is a nullable var that defaults to null.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class TraceFunnel360Request(

    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("triggerPoint")
    var triggerPoint: String? = null,

    @SerializedName("triggerCategoryId")
    var triggerCategoryId: String? = null,

    @SerializedName("page")
    var page: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: String? = null
) : Parcelable
