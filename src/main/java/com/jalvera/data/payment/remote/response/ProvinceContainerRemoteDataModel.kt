/*
 * Wraps a server reply holding a list of cities as key-label pairs, decoded by
 * kotlinx.serialization.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ProvinceContainerRemoteDataModel(
    val cities: List<GenericKeyLabelRemoteModel>
) : BaseRemoteDataModel()
