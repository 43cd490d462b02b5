/*
 * Holds a username or email together with an option type, serialized by Gson under the same JSON
 * keys.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class HandleVerificationOptions(
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String,
    @SerializedName("optionType")
    val optionType: String
)
