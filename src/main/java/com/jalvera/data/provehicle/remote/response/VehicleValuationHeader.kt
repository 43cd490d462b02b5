/*
 * Serializable valuation header holding a single nullable label, built on BaseRemoteDataModel.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleValuationHeader(
    val label: String?
) : BaseRemoteDataModel()
