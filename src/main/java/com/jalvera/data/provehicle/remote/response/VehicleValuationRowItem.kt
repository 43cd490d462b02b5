/*
 * Serializable remote model pairing an optional id with an optional list of CellItem entries.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class VehicleValuationRowItem(
    val cells: List<CellItem>?,
    val id: String?,
) : BaseRemoteDataModel()
