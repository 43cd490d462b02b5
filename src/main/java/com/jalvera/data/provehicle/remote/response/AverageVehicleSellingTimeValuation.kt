/*
 * Decoded valuation response that pairs limit data with metadata; both the outer response and the
 * nested limits extend BaseRemoteDataModel.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AverageVehicleSellingTimeValuation(
    val data: ValuationData?,
    val meta: MetaData?,
) : BaseRemoteDataModel() {
    /**
     * Neither limit has a default and either may be null, so callers must handle a missing bound.
     */
    @Serializable
    data class ValuationData(
        val lowerLimit: Int?,
        val upperLimit: Int?,
    ) : BaseRemoteDataModel()
}
