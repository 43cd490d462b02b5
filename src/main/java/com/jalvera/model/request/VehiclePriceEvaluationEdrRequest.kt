/*
 * Holds the fields of a vehicle price evaluation event, sent as JSON through Gson and passed
 * between Android components as a Parcelable.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled in later; Gson uses the SerializedName keys, so renaming a property leaves its JSON name
 * unchanged.
 */
@Parcelize
data class VehiclePriceEvaluationEdrRequest(
    @SerializedName("auto360FunnelForm")
    var auto360FunnelForm: Auto360FunnelForm? = null,
    @SerializedName("page")
    var page: VehiclePriceEvaluationPage? = null,
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("triggerPoint")
    var triggerPoint: VehiclePriceEvaluationTriggerPoint? = null,
    @SerializedName("clientRepo")
    var clientRepo: String? = null,
    @SerializedName("action")
    var action: VehiclePriceEvaluationAction? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("classifiedId")
    var classifiedId: String? = null
) : Parcelable
