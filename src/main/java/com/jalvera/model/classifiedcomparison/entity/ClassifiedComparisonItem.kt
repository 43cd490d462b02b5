/*
 * One compared classified as Gson reads it: basic and contact data, two lists of string name-value
 * results, and grouped Boolean detail results.
 */
package com.jalvera.model.classifiedcomparison.entity

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares identity only.
 */
class ClassifiedComparisonItem(
    @SerializedName("classifiedData")
    var classifiedData: ClassifiedComparisonBasicData? = null,
    @SerializedName("contactData")
    var contactData: ClassifiedComparisonContactData? = null,
    @SerializedName("primaryResults")
    var primaryResults: List<NameValuePair<String>>? = null,
    @SerializedName("secondaryResults")
    var secondaryResults: List<NameValuePair<String>>? = null,
    @SerializedName("detailedResults")
    var detailedResults: List<ClassifiedComparisonDetailedResults>? = null
)
