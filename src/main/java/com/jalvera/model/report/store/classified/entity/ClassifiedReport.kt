/*
 * Holds a count and a date string read by Gson; defaults are zero and null.
 */
package com.jalvera.model.report.store.classified.entity

import com.google.gson.annotations.SerializedName

data class ClassifiedReport(
    @SerializedName("count")
    var count: Long = 0L,
    @SerializedName("date")
    var date: String? = null
)
