package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The message a client route carries for the user, if any.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class RouteMessageRemoteDataModel(
    @Json(name = "message")
    val message: String? = null,
) : BaseRemoteDataModel()
