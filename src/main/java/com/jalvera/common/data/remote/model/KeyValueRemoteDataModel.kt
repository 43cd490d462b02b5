package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * One key/value pair of a server answer, such as a routing parameter of a client route.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class KeyValueRemoteDataModel<Key, Value>(
    @Json(name = "key")
    val key: Key?,
    @Json(name = "value")
    val value: Value?,
) : BaseRemoteDataModel()
