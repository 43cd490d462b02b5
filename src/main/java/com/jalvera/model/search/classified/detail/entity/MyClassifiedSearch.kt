/*
 * Gson-mapped result of a classified search, carrying active, passive and expertise-report counts
 * plus a paging block.
 */
package com.jalvera.model.search.classified.detail.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null rather than zero.
 */
data class MyClassifiedSearch(
        @SerializedName("activeClassifiedCount")
        val activeClassifiedCount: Int? = null,
        @SerializedName("passiveClassifiedCount")
        val passiveClassifiedCount: Int? = null,
        @SerializedName("totalExpertiseReportCount")
        val totalExpertiseReportCount: Int? = null,
        @SerializedName("paging")
        val paging: MyClassifiedSearchPaging? = null
)
