/*
 * Gson-mapped title and email pair, both nullable and defaulting to null.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName

data class InfoValidationPhoneObject(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("email")
    var email: String? = null
)
