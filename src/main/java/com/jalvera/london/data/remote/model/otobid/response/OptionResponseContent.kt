/*
 * Holds one vehicle option's attributes as nullable strings mapped from JSON keys of the same
 * names, each null when absent, and builds a short display list from some of them.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponseContent(
    @Json(name = "modelDescription")
    val modelDescription: String? = null,

    @Json(name = "manufactureYears")
    val manufactureYears: String? = null,

    @Json(name = "transmission")
    val transmission: String? = null,

    @Json(name = "manufactureStart")
    val manufactureStart: String? = null,

    @Json(name = "fuel")
    val fuel: String? = null,

    @Json(name = "hp")
    val hp: String? = null,

    @Json(name = "superCode")
    val superCode: String? = null,

    @Json(name = "ccm")
    val ccm: String? = null,

    @Json(name = "drive")
    val drive: String? = null,

    @Json(name = "body")
    val body: String? = null,

    @Json(name = "ccmLabel")
    val ccmLabel: String? = null,

    @Json(name = "hpLabel")
    val hpLabel: String? = null
) : BaseRemoteDataModel() {
    /**
     * Yields fuel, body, hpLabel, ccmLabel, transmission and manufactureYears in that order with
     * nulls dropped, so if only fuel and hpLabel are set it is a two-item list; the other six
     * fields never appear.
     */
    val summaryValues: List<String>
        get() = listOfNotNull(
            fuel,
            body,
            hpLabel,
            ccmLabel,
            transmission,
            manufactureYears
        )
}
