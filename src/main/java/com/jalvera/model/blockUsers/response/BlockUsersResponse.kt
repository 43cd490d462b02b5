/*
 * Maps one entry of a block-users response, binding each JSON key to a property declared non-null.
 */
package com.jalvera.model.blockUsers.response

import com.google.gson.annotations.SerializedName

data class BlockUsersResponse(
    @SerializedName("prettyName")
    val prettyName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("username")
    val username: String,
)
