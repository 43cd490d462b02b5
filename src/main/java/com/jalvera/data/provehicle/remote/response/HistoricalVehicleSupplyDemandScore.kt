/*
 * Deserializable response that nests a nullable list of dated scores and a result icon under data,
 * beside meta; every field is nullable, so readers must handle absent values.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class HistoricalVehicleSupplyDemandScore(
    val data: SupplyDemandData?,
    val meta: MetaData?,
) : BaseRemoteDataModel() {
    @Serializable
    data class SupplyDemandData(
        val scores: List<Score>?,
        val resultIcon: String?,
    ) : BaseRemoteDataModel()

    /**
     * Value and date stay strings, so deserialization does no number or date parsing.
     */
    @Serializable
    data class Score(
        val value: String?,
        val date: String?,
    ) : BaseRemoteDataModel()
}
