/*
 * Carries a decoded client route: its type, its routing parameters and an optional route message.
 */
package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Parameter values stay raw JsonElement, so any JSON shape decodes.
 */
@Serializable
data class ClientRouteRemoteDataModel(
    val routeType: String?,
    val routingParameters: List<KeyValueRemoteDataModel<String, JsonElement>>?,
    val routeMessage: RouteMessageRemoteDataModel?,
) : BaseRemoteDataModel()
