/*
 * "@field:" places SerializedName on each backing field, where Gson reads it, and every property
 * is nullable, so absent JSON keys become null.
 */
package com.jalvera.model.classifiedmanagement.request

import com.google.gson.annotations.SerializedName

data class MessageBlockReason(
    @field:SerializedName("classifiedId")
    val classifiedId: Long?,
    @field:SerializedName("reason")
    val reason: String?,
    @field:SerializedName("threadId")
    val threadId: Long?,
    @field:SerializedName("reportedId")
    val reportedId: Long?
)
