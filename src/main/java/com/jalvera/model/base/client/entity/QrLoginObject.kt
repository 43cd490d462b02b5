/*
 * Gson-mapped pair of a login token and a secret key, both nullable.
 */
package com.jalvera.model.base.client.entity

import com.google.gson.annotations.SerializedName

data class QrLoginObject(
    @SerializedName("loginToken")
    var loginToken: String? = null,
    @SerializedName("secretKey")
    var secretKey: String? = null
)
