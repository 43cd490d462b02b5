/*
 * Holds an event's session id, ts, type, referer and Params block as nullable vars defaulting to
 * null, serialized by Gson and parcelable.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericEdrRequest(
    @SerializedName("activitySessionId")
    var activitySessionId: String? = null,

    @SerializedName("ts")
    var ts: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("referer")
    var referer: String? = null,

    @SerializedName("params")
    var params: Params? = null,

    ) : Parcelable
