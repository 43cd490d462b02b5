/*
 * Gson-mapped pair of an email address and a check-email link string.
 */
package com.jalvera.arch.model.response.forgetpassword

import com.google.gson.annotations.SerializedName

data class EmailDeliveryData(
    @SerializedName("email")
    val email: String,
    @SerializedName("checkEmailLink")
    val checkEmailLink: String
)
