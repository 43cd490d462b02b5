/*
 * Gson-mapped pair of female and male numbers; absent JSON keys leave null.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class SexType (
    @SerializedName("female")
        var female: Double? = null,

    @SerializedName("male")
        var male : Double? = null
)
