/*
 * Describes one vehicle option as twelve nullable strings: model, manufacture years and start,
 * transmission, fuel, drive, body, engine figures with their display labels, and a super code,
 * decoded with kotlinx.serialization.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numeric-looking values such as hp and ccm stay strings, so callers parse them themselves; each
 * SerialName keeps the JSON key identical to its property.
 */
@Serializable
data class OptionContentRemoteDataModel(
    @SerialName("modelDescription") val modelDescription: String?,
    @SerialName("manufactureYears") val manufactureYears: String?,
    @SerialName("transmission") val transmission: String?,
    @SerialName("manufactureStart") val manufactureStart: String?,
    @SerialName("fuel") val fuel: String?,
    @SerialName("hp") val hp: String?,
    @SerialName("superCode") val superCode: String?,
    @SerialName("ccm") val ccm: String?,
    @SerialName("drive") val drive: String?,
    @SerialName("body") val body: String?,
    @SerialName("ccmLabel") val ccmLabel: String?,
    @SerialName("hpLabel") val hpLabel: String?,
) : BaseRemoteDataModel()
