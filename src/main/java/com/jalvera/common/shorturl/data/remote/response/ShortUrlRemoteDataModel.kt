/*
 * Serializable response model holding a long and a short URL, either of which may be null.
 */
package com.jalvera.common.shorturl.data.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ShortUrlRemoteDataModel(
    val longUrl: String?,
    val shortUrl: String?
) : BaseRemoteDataModel()
