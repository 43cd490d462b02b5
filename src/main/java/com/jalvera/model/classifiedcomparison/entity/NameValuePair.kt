/*
 * Pairs a name with a typed value; either stays null when the JSON omits it.
 */
package com.jalvera.model.classifiedcomparison.entity

import com.google.gson.annotations.SerializedName

data class NameValuePair<T>(
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: T? = null
)
