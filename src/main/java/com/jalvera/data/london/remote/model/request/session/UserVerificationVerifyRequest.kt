/*
 * Serializable request body carrying a verification code and a request id, each allowed to be
 * null.
 */
package com.jalvera.data.london.remote.model.request.session

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class UserVerificationVerifyRequest(
    val code: String?,
    val requestId: String?
): BaseRequest()
