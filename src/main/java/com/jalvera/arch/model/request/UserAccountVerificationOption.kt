/*
 * Wraps one required username or email string in a body that Gson writes under the usernameOrEmail
 * key.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class UserAccountVerificationOption(
 @SerializedName("usernameOrEmail") val usernameOrEmail: String
)
