/*
 * Carries classified reports that Gson reads from "items", with the "totalCount" value and a
 * ReportViewType from "type".
 */
package com.jalvera.model.report.store.classified.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.store.classified.entity.ClassifiedReport
import com.jalvera.model.report.store.classified.entity.ReportViewType

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and missing keys
 * keep 0 or null.
 */
class ClassifiedReportsWrapper(
    @SerializedName( "totalCount")
    var totalCount :Int = 0,
    @SerializedName( "items")
    var reports : List<ClassifiedReport>?=null,
    @SerializedName("type")
    var type : ReportViewType? =null
)
