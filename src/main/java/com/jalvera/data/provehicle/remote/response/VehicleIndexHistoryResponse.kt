/*
 * Describes the serialized shape of a vehicle index history reply: the outer response wraps one
 * data object, which carries a nullable list of query entries and a nullable total count.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexHistoryResponse(
    val data: VehicleIndexHistoryDataModel
) : BaseResponse() {
    @Serializable
    data class VehicleIndexHistoryDataModel(
        val queries: List<VehicleIndexHistoryQueriesModel>?,
        val totalResults: Int?
    ) : BaseRemoteDataModel()

    /**
     * One history entry; every field is a nullable String, so the year, dates and engine figures
     * arrive as text, and a null in the payload is accepted for any of them.
     */
    @Serializable
    data class VehicleIndexHistoryQueriesModel(
        val id: String?,
        val title: String?,
        val year: String?,
        val gear: String?,
        val iconUrl: String?,
        val bodyType: String?,
        val fuelType: String?,
        val enginePower: String?,
        val engineVolume: String?,
        val traction: String?,
        val createDate: String?,
        val createDateAsString: String?,
    ) : BaseRemoteDataModel()
}
