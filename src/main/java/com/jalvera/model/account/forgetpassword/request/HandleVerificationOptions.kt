/*
 * Gson request body pairing a username or email with the chosen verification option type.
 */
package com.jalvera.model.account.forgetpassword.request

import com.google.gson.annotations.SerializedName

data class HandleVerificationOptions(
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String,
    @SerializedName("optionType")
    val optionType: String
)
