/*
 * Serializable wrapper whose nullable data holds statistics; both it and the nested type extend
 * BaseRemoteDataModel.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ActiveClassifiedsStatistic(
    val data: StatisticData?
) : BaseRemoteDataModel() {

    /**
     * Nested payload with a classified count, a search result URL and a vehicle title, each of
     * them nullable.
     */
    @Serializable
    data class StatisticData(
        val classifiedsCount: Int?,
        val searchResultUrl: String?,
        val vehicleTitle: String?
    ): BaseRemoteDataModel()
}
