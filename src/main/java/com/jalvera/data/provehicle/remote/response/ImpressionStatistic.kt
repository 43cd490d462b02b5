/*
 * Serializable model for a vehicle's impression statistic, pairing view-count averages for the
 * vehicle and its category with metadata.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ImpressionStatistic(val data: StatisticData?, val meta: MetaData?) : BaseRemoteDataModel() {

    @Serializable
    data class StatisticData(
        val averageViewCountOfCategory: Int?,
        val averageViewCountOfVehicle: Int?,
        val categoryLevel1Name: String?,
        val vehicleTitle: String?
    ) : BaseRemoteDataModel()
}
