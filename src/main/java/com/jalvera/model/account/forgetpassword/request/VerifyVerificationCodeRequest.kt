/*
 * Gson request body pairing an account's username or email with a numeric verification code.
 */
package com.jalvera.model.account.forgetpassword.request

import com.google.gson.annotations.SerializedName

data class VerifyVerificationCodeRequest(
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String,
    @SerializedName("verifyCode")
    val verifyCode: Long,
)
