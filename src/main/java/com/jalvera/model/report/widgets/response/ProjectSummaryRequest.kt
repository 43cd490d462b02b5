package com.jalvera.model.report.widgets.response

import com.google.gson.annotations.SerializedName

/**
 * Request body of [ProjectSummary]
 */
data class ProjectSummaryRequest(

    /**
     * Offset
     */
    @SerializedName("offset")
    var offset: Int = 0,

    /**
     * Size
     */
    @SerializedName("size")
    val size: Int = 100
)
