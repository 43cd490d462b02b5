/*
 * Serializable comparison row that pairs a request type and a Status with title, rate, unit and
 * change text. None of the fields is nullable.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Comparison(
    val type: CompetitorAnalysisRequestType,
    val title: String,
    val rate: String,
    val status: Status,
    val unit: String,
    val changeText: String,
)
