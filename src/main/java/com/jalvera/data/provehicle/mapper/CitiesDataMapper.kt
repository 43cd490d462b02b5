/*
 * Converts a vehicle cities response into its domain form, copying each city's id and label.
 */
package com.jalvera.data.provehicle.mapper

import com.jalvera.data.provehicle.remote.response.VehicleCitiesResponse

object CitiesDataMapper {
    fun toDomain(vehicleCitiesResponse: VehicleCitiesResponse): VehicleCitiesResponseDomain {
        // A missing cities list maps to an empty list, so this result never holds a null list.
        return VehicleCitiesResponseDomain(
            cities = vehicleCitiesResponse.cities?.map {
                CitiesItemDomain(
                    id = it.id,
                    label = it.label
                )
            } ?: arrayListOf()
        )
    }
}
