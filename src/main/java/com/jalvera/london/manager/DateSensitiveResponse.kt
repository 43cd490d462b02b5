/*
 * Holds three nullable Long timestamps, named alike for Moshi and Gson, and derives a time
 * difference from them.
 */
package com.jalvera.london.manager

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class DateSensitiveResponse {
    @Json(name = "dateRequested")
    @SerializedName("dateRequested")
    var dateRequested: Long? = null

    @Json(name = "dateResponded")
    @SerializedName("dateResponded")
    var dateResponded: Long? = null

    @Json(name = "clientDateResponded")
    @SerializedName("clientDateResponded")
    var clientDateResponded: Long? = null

    /**
     * Client round trip minus server span, halved with truncation, with nulls counted as 0.
     * Example: requested 1000, responded 1040, client responded 5200, clientRequestTime 5000 gives
     * (200 - 40) / 2 = 80.
     */
    fun getActualTimeDiff(
        clientRequestTime: Long? = 0
    ): Long {
        val networkDelay = ((dateResponded ?: 0) - (dateRequested ?: 0)).run {
            (clientDateResponded ?: 0) - (clientRequestTime ?: 0) - this
        }
        return networkDelay.div(2)
    }
}
