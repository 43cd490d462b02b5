/*
 * Gson builds this user message event by filling each field from the JSON key named in its
 * @SerializedName, and every field may be null.
 */
package com.jalvera.model.message.event

import com.google.gson.annotations.SerializedName

data class UserMessageEvent(
    @SerializedName("id")
    val id: String?,
    @SerializedName("destUserId")
    val destUserId: Long?,
    @SerializedName("threadId")
    val threadId: Long?,
    @SerializedName("relatedId")
    val relatedId: Long?,
    @SerializedName("type")
    val type: String?
)
