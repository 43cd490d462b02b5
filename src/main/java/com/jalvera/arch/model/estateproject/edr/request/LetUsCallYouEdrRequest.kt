/*
 * Gson payload for the let-us-call-you funnel, tying user, project, store and classified ids to an
 * action and page. Every field defaults to null.
 */
package com.jalvera.arch.model.estateproject.edr.request

import com.google.gson.annotations.SerializedName

data class LetUsCallYouEdrRequest(
    @SerializedName("uniqTrackId") val uniqTrackId: String? = null,
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("projectId") val projectId: Long? = null,
    @SerializedName("storeId") val storeId: Long? = null,
    @SerializedName("classifiedId") val classifiedId: Long? = null,
    @SerializedName("action") val action: LetUsCallYouFunnelAction? = null,
    @SerializedName("page") val page: LetUsCallYouFunnelPages? = null
)
