package com.jalvera.common.session.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of a login: the session token, the user, the session flags and what the app has to
 * do next (a two-factor step, a redirection flow, a page to return to).
 */
@JsonClass(generateAdapter = true)
data class LoginResultRemoteDataModel(
    @Json(name = "authCode")
    val authCode: String?,
    @Json(name = "user")
    val user: UserRemoteDataModel?,
    @Json(name = "flags")
    val flags: List<String>?,
    @Json(name = "twoFactorAuthRequired")
    val twoFactorAuthRequired: TwoFactorAuthRequiredUserType?,
    @Json(name = "redirectionFlow")
    val redirectionFlow: RedirectionFlow?,
    @Json(name = "returnUrl")
    val returnUrl: String?,
) : BaseRemoteDataModel() {

    /**
     * Whether the login still needs its second factor.
     */
    enum class TwoFactorAuthRequiredUserType {
        NOT_REQUIRED,
        REQUIRED
    }

    /**
     * The flow the app has to open after the login.
     */
    enum class RedirectionFlow {
        NOT_REQUIRED,
        BANNED_USER_FLOW
    }
}
