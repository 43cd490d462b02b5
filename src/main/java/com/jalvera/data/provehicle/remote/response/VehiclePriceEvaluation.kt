/*
 * Describes a price evaluation response decoded with kotlinx.serialization, holding an optional
 * block of price limits and a median, plus optional metadata, each mapped from its JSON key.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehiclePriceEvaluation(
    @SerialName("data") val data: PriceData?,
    @SerialName("meta") val meta: MetaData?,
) : BaseRemoteDataModel() {

    /**
     * Every limit and the median is a nullable Double, so an explicit JSON null decodes to null
     * instead of failing.
     */
    @Serializable
    data class PriceData(
        @SerialName("lowestLimit") val lowestLimit: Double?,
        @SerialName("lowerLimit") val lowerLimit: Double?,
        @SerialName("avgLimit") val avgLimit: Double?,
        @SerialName("avgUpperLimit") val avgUpperLimit: Double?,
        @SerialName("upperLimit") val upperLimit: Double?,
        @SerialName("highestLimit") val highestLimit: Double?,
        @SerialName("median") val median: Double?,
    ) : BaseRemoteDataModel()
}
