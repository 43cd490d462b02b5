/*
 * Holds one painted-or-damaged part read from JSON: codes, a label, an attribute id and a list of
 * nullable status options; all fields are nullable and none has a default.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaintedOrDamagedPartInput(
    @Json(name = "viewCode")
    val viewCode: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "attributeId")
    val attributeId: Int?,
    @Json(name = "typeCode")
    val typeCode: String?,
    @Json(name = "statusOptions")
    val statusOptions: List<StatusOption?>?,
) : BaseRemoteDataModel()
