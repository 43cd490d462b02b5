/*
 * A named group of Boolean name-value attributes, read by Gson; missing keys stay null.
 */
package com.jalvera.model.classifiedcomparison.entity

import com.google.gson.annotations.SerializedName

data class ClassifiedComparisonDetailedResults(
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("detailedAttributes")
    var detailedAttributes: List<NameValuePair<Boolean>>? = null
)
