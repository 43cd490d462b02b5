/*
 * Gson request body naming only the account, by username or email.
 */
package com.jalvera.model.account.forgetpassword.request

import com.google.gson.annotations.SerializedName

data class UserAccountVerificationOption(
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String
)
