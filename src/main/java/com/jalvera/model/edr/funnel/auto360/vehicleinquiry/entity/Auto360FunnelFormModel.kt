/*
 * Holds an optional track id and trigger point, serialized by Gson under matching keys and
 * parcelable between Android components.
 */
package com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Auto360FunnelFormModel(
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("triggerPoint") var triggerPoint: String? = null,
) : Parcelable
