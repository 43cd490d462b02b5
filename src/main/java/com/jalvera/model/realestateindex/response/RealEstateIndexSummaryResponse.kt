/*
 * Gson-mapped response holding a summary result and the time it was processed; both are nullable
 * and default to null, so either may be absent.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateindex.entity.SummaryResult

data class RealEstateIndexSummaryResponse(
    @SerializedName("summaryResult")
    var summaryResult: SummaryResult? = null,
    @SerializedName("dateProcessed")
    var dateProcessed: Long? = null
)
