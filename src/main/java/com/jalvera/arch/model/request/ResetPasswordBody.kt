/*
 * Gson request body with the reset token, the new password, and the same password again as
 * password2.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("password2")
        val password2: String
)
