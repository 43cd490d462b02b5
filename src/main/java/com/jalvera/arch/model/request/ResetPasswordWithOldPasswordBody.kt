/*
 * Gson request body to change a password, holding the current password and the new one entered
 * twice.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordWithOldPasswordBody(
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword1")
        val newPassword1: String,
        @SerializedName("newPassword2")
        val newPassword2: String
)
