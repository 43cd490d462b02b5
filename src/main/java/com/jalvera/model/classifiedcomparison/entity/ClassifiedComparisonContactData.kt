/*
 * Contact name and three phone numbers for a compared classified, read by Gson; any missing key
 * stays null.
 */
package com.jalvera.model.classifiedcomparison.entity

import com.google.gson.annotations.SerializedName

data class ClassifiedComparisonContactData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("homePhone")
    var homePhone: String? = null,
    @SerializedName("workPhone")
    var workPhone: String? = null,
    @SerializedName("mobilePhone")
    var mobilePhone: String? = null
)
