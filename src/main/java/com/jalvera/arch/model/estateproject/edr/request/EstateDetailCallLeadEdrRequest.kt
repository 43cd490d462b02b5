/*
 * Gson payload for a call-lead event on a project detail, linking tracking id, user, owner store
 * and project to a funnel page and action; every field defaults to null.
 */
package com.jalvera.arch.model.estateproject.edr.request

import com.google.gson.annotations.SerializedName

data class EstateDetailCallLeadEdrRequest(
    @SerializedName("uniqTrackId") val uniqTrackId: String? = null,
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("ownerStoreId") val ownerStoreId: Long? = null,
    @SerializedName("projectId") val projectId: Long? = null,
    @SerializedName("page") val page: EstateDetailEdrFunnelPages? = null,
    @SerializedName("action") val action: EstateDetailEdrFunnelAction? = null,
)
