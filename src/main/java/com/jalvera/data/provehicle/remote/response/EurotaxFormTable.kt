/*
 * Serializable remote table model holding nullable lists of valuation rows and headers, extending
 * BaseRemoteDataModel.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class EurotaxFormTable(
    val rows: List<VehicleValuationRowItem>?,
    val headers: List<VehicleValuationHeader>?
) : BaseRemoteDataModel()
