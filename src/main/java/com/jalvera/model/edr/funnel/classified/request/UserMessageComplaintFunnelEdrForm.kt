/*
 * Carries one user-message complaint event for Gson, pairing an action with the ids involved and
 * an optional BlackListReason.
 */
package com.jalvera.model.edr.funnel.classified.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.users.entity.BlackListReason

/**
 * Every field defaults to null, so callers pass only the values they have.
 */
data class UserMessageComplaintFunnelEdrForm(
    @SerializedName("action")
    val action: UserMessageComplaintFunnelAction? = null,
    @SerializedName("classifiedId")
    val classifiedId: Long? = null,
    @SerializedName("messageThreadId")
    val messageThreadId: Long? = null,
    @SerializedName("reportedUserId")
    val reportedUserId: Long? = null,
    @SerializedName("uniqTrackId")
    val uniqTrackId: String? = null,
    @SerializedName("blackListReason")
    val blackListReason: BlackListReason? = null
)
