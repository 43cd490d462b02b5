/*
 * Decoded response that adds only a nullable user id to what BaseRemoteDataModel supplies.
 */
package com.jalvera.data.london.remote.model.response.favorite

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRemoteDataModel(
    val userId: Long?
) : BaseRemoteDataModel()
