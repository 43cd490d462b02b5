/*
 * Holds one painted-or-damaged part entry decoded by kotlinx.serialization, pairing its view code,
 * label, attribute id and type code with the part's status options.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts JSON null, so consumers must handle absent values.
 */
@Serializable
data class PaintedOrDamagedPartInputRemoteDataModel(
    @SerialName("viewCode")
    val viewCode: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("attributeId")
    val attributeId: Int?,
    @SerialName("typeCode")
    val typeCode: String?,
    @SerialName("statusOptions")
    val statusOptions: List<StatusOptionRemoteDataModel>?
) : BaseRemoteDataModel()
