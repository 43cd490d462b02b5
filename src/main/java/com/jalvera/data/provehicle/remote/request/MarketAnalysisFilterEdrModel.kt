/*
 * Serializable filter request body; every field defaults to null, and relatedId may also hold null
 * entries.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class MarketAnalysisFilterEdrModel (
    var uniqTrackId: String? = null,
    var reportName: String? = null,
    var filterName: String? = null,
    var dateInterval: String? = null,
    var relatedId: List<Long?>? = null,
    var subReportName: String? = null
)
