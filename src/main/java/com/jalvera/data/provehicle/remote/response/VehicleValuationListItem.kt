/*
 * Serializable valuation list entry with nullable id, name, nextItem and reachedLastCategory flag,
 * extending BaseRemoteDataModel.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleValuationListItem(
    val id: Long?,
    val name: String?,
    val nextItem: String?,
    val reachedLastCategory: Boolean?
) : BaseRemoteDataModel()
