/*
 * Holds one seller-detail event as a serializable request body: tracking id, page, vehicle id and
 * action, each nullable.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerDetailEdrRemoteDataModel(
    val uniqTrackId: String?,
    val page: String?,
    val vehicleId: Long?,
    val action: String?
) : BaseRemoteDataModel()
