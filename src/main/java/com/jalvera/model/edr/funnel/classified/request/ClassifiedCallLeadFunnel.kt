/*
 * Describes one call-lead funnel event for a classified, serialized by Gson under its
 * SerializedName keys; phoneType and isProject may be null, while the other four fields are
 * non-null.
 */
package com.jalvera.model.edr.funnel.classified.request

import com.google.gson.annotations.SerializedName

data class ClassifiedCallLeadFunnel (
    @SerializedName("uniqTrackId") val uniqTrackId: String,
    @SerializedName("classifiedId") val classifiedId: Long,
    @SerializedName("classifiedCallLeadFunnelPage") val classifiedCallLeadFunnelPage: String,
    @SerializedName("classifiedCallLeadFunnelAction") val classifiedCallLeadFunnelAction: String,
    @SerializedName("phoneType") val phoneType: String?,
    @SerializedName("isProject") val isProject: Boolean?
)
