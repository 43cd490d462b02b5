package com.jalvera.model.edr.funnel.classifiedclip

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a request can be built with only the fields a
 * given action needs, for example watchingTime only while Playing.
 */
data class ClassifiedClipEdrRequest(
    @SerializedName("action") val action: ClassifiedClipEdrFunnelAction? = null,
    @SerializedName("classifiedId") val classifiedId: Long? = null, // The classified ID
    @SerializedName("uniqTrackId") val uniqTrackId: String? = null, // The unique track ID
    @SerializedName("watchingTime") val watchingTime: Int? = null, // The watching time
)
