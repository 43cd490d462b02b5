/*
 * Gson-mapped first name, last name and email; the SerializedName keys keep JSON mapping fixed if
 * properties are renamed.
 */
package com.jalvera.model.account.base.response

import com.google.gson.annotations.SerializedName

data class SocialTokenVerifyResponse(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String)
