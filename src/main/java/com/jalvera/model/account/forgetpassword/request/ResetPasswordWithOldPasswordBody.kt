/*
 * Gson request body carrying the old password and the new password typed twice.
 */
package com.jalvera.model.account.forgetpassword.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordWithOldPasswordBody(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword1")
    val newPassword1: String,
    @SerializedName("newPassword2")
    val newPassword2: String
)
