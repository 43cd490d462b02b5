/*
 * Holds nullable string values that Gson maps to the JSON keys in each SerializedName, and that
 * Parcelize lets pass through an Android Parcel.
 */
package com.jalvera.model.edr.funnel.estate360.landregistry.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All nine properties are mutable and default to null, so an instance can start empty and be
 * filled later.
 */
@Parcelize
data class LandRegistryAndExpertiseEdrRequest(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("estate360TrackId")
    var estate360TrackId: String? = null,
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("productSourcePage")
    var productSourcePage: String? = null,
    @SerializedName("sourcePage")
    var sourcePage: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("town")
    var town: String? = null,
    @SerializedName("emailDomain")
    var emailDomain: String? = null
) : Parcelable
