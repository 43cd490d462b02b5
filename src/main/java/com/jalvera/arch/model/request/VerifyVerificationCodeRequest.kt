/*
 * Request body that checks a verification code for a user; both fields are required and immutable.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class VerifyVerificationCodeRequest(

    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String,

    @SerializedName("verifyCode")
    val verifyCode: Long
)
