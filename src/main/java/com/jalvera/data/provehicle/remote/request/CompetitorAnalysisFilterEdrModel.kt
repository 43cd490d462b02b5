/*
 * Holds optional report, filter and date-interval values plus nullable Long ids for kotlinx
 * serialization.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName on subReportName equals the property name, so its serialized key stays the same.
 */
@Serializable
data class CompetitorAnalysisFilterEdrModel(
    var uniqTrackId: String? = null,
    var reportName: String? = null,
    @SerialName("subReportName")
    var subReportName: String? = null,
    var filterName: String? = null,
    var dateInterval: String? = null,
    var relatedId: List<Long?>? = null
)
