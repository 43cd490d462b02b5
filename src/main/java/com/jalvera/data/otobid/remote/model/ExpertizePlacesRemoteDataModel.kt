/*
 * Holds a kotlinx-serialization payload of expertise places: vehicle info, city, town and
 * selectable-place lists, and pagination, with every field nullable.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ExpertizePlacesRemoteDataModel(
    val vehicleInfo: VehicleInfoRemoteDataModel?,
    val expertiseCities: List<ExpertiseCityRemoteDataModel>?,
    val expertiseTowns: List<ExpertiseTownRemoteDataModel>?,
    val selectablePlaces: List<SelectablePlaceRemoteDataModel>?,
    val pagination: PaginationRemoteDataModel?,
): BaseRemoteDataModel()
