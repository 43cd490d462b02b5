/*
 * Describes a vehicle info response for kotlinx.serialization: a wrapper holding data, which holds
 * an icon URL, title and title/value sections, all nullable.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfo(
    val data: VehicleData?
) : BaseRemoteDataModel() {

    @Serializable
    data class VehicleData(
        @SerialName("vehicleInfo") val vehicleInfo: VehicleInfo?
    ) : BaseRemoteDataModel()

    /**
     * Shares the outer class's name, so VehicleData's field resolves to this nested type.
     */
    @Serializable
    data class VehicleInfo(
        val iconUrl: String?,
        val title: String?,
        val sections: List<VehicleSection>?
    ) : BaseRemoteDataModel()

    @Serializable
    data class VehicleSection(
        val title: String?,
        val value: String?
    ) : BaseRemoteDataModel()
}
