/*
 * Gson-mapped user state with optional SMS delivery text, email delivery data and verification
 * option choices, each of which may be null.
 */
package com.jalvera.arch.model.response.forgetpassword

import com.google.gson.annotations.SerializedName

data class GetUserStateAndData(
    @SerializedName("userState")
    val userState: String,
    @SerializedName("smsDeliveryData")
    val smsDeliveryData: String?,
    @SerializedName("emailDeliveryData")
    val emailDeliveryData: EmailDeliveryData?,
    @SerializedName("optionSelectionData")
    val optionSelectionData: GetUserAccountVerificationOptionList?
)
