/*
 * Generic serializable envelope for API replies, holding a nullable success flag, error code,
 * error object and a payload of type T.
 */
package com.jalvera.common.network.response

import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.data.remote.model.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
data class SahiResponse<T>(
    val success: Boolean?,
    val errorCode: String?,
    val error: SahiResponseError?,
    val response: T?
) : BaseResponse()
