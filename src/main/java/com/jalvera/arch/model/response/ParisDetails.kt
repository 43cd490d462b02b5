/*
 * Gson-mapped details with three non-nullable strings keyed dateText, explanation and unitName.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisDetails(
    @SerializedName("dateText")
    var dateText: String,

    @SerializedName("explanation")
    var explanation: String,

    @SerializedName("unitName")
    var unitName: String,
)
