/*
 * Summary of a classified search as read by Gson: active and passive classified counts, an
 * expertise-report total and paging. Every field is nullable with a null default, so callers must
 * handle missing values.
 */
package com.jalvera.model.classifieds.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.entity.ClassifiedPaging

data class ClassifiedSearchResponse(
    @SerializedName("totalExpertiseReportCount")
    val totalExpertiseReportCount: Int? = null,
    @SerializedName("passiveClassifiedCount")
    val passiveClassifiedCount: Int? = null,
    @SerializedName("paging")
    val paging: ClassifiedPaging? = null,
    @SerializedName("activeClassifiedCount")
    val activeClassifiedCount: Int? = null
)
