/*
 * Gson request body with a token and the new password given twice, as password and password2.
 */
package com.jalvera.model.account.forgetpassword.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password2")
    val password2: String
)
