/*
 * Mutable login outcome carrying the auth code, user, redirection flow, flags and sign-in
 * strategy. Both secondary constructors call the all-defaults primary constructor first and then
 * assign only the fields they take, so every other field keeps its default.
 */
package com.jalvera.model.base.client.response

import com.jalvera.api.Entity
import com.jalvera.model.account.base.entity.UserInformation
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResult(
    var authCode: String? = null,
    var user: UserInformation? = null,
    var twoFactorAuthRequired: String? = null,
    var redirectionFlow: LoginRedirectionFlow? = LoginRedirectionFlow.NOT_REQUIRED,
    var flags: List<String>? = null,
    var signInStrategy: SignInStrategy? = null
) : Entity() {
    /**
     * Here redirectionFlow stays NOT_REQUIRED, and twoFactorAuthRequired and signInStrategy stay
     * null.
     */
    constructor(authCode: String?,
                user: UserInformation?,
                flags: List<String>?) : this() {
        this.authCode = authCode
        this.user = user
        this.flags = flags
    }

    /**
     * Works like the constructor above but sets redirectionFlow explicitly, for example to
     * BANNED_USER_FLOW.
     */
    constructor(authCode: String?,
                user: UserInformation?,
                redirectionFlow: LoginRedirectionFlow,
                flags: List<String>?) : this() {
        this.authCode = authCode
        this.user = user
        this.redirectionFlow = redirectionFlow
        this.flags = flags
    }

    /**
     * Only authCode and user appear in the string; the other fields are left out.
     */
    override fun toString(): String {
        return "LoginResult [authCode=$authCode, user=$user]"
    }
}
