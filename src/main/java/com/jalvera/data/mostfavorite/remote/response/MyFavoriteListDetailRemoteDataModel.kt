/*
 * Serializable favorite-list detail response; all fields default to null, so keys missing from the
 * payload decode as null.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyFavoriteListDetailRemoteDataModel(
    @SerialName("defaultFolder")
    var default: Boolean? = null,
    var name: String? = null,
    var id: Long? = null
) : BaseRemoteDataModel()
