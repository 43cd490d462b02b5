/*
 * Holds the filters for one competitor analysis report request, serialized with
 * kotlinx.serialization.
 */
package com.jalvera.data.provehicle.remote.request

import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import kotlinx.serialization.Serializable

/**
 * Only reportType lacks a default, so callers must pass it even as null; category level 1 takes a
 * single id, while levels 2 to 4 take lists of ids.
 */
@Serializable
data class CompetitorAnalysisRequest(
    val reportType: CompetitorAnalysisRequestType?,
    val period: String? = null,
    val cityId: Long? = null,
    val categoryLevel1: Long? = null,
    val categoryLevel2: List<Long>? = null,
    val categoryLevel3: List<Long>? = null,
    val categoryLevel4: List<Long>? = null
)
