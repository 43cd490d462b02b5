/*
 * Moshi-serializable request body of login type, track id, page, action and optional error
 * details; an omitted loginType becomes LoginType.LOGIN and omitted error fields become null.
 */
package com.jalvera.common.logger.data.request

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginFunnelEdrRequest(
    @Json(name = "loginType") val loginType: LoginType? = LoginType.LOGIN,
    @Json(name = "trackId") val trackId: String?,
    @Json(name = "page") val page: String?,
    @Json(name = "action") val action: String?,
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null
) : BaseRequest()
