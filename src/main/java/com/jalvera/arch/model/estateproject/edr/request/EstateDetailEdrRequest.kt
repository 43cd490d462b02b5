/*
 * Gson payload for a generic project-detail funnel event. Unlike the call-lead request it has no
 * user or store, and it adds an optional floor plan name.
 */
package com.jalvera.arch.model.estateproject.edr.request

import com.google.gson.annotations.SerializedName

data class EstateDetailEdrRequest(
    @SerializedName("uniqTrackId") val uniqTrackId: String? = null,
    @SerializedName("projectId") val projectId: Long? = null,
    @SerializedName("page") val page: EstateDetailEdrFunnelPages? = null,
    @SerializedName("action") val action: EstateDetailEdrFunnelAction? = null,
    @SerializedName("floorPlanName") val floorPlanName: String? = null
)
