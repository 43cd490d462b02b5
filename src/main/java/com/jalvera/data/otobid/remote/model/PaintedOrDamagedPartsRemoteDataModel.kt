/*
 * Wraps the list of painted-or-damaged part entries under one JSON key, each element decoding as
 * PaintedOrDamagedPartInputRemoteDataModel.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaintedOrDamagedPartsRemoteDataModel(
    @SerialName("paintedOrDamagedPartInputs")
    val paintedOrDamagedPartInputs: List<PaintedOrDamagedPartInputRemoteDataModel>?
) : BaseRemoteDataModel()
