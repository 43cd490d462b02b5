/*
 * Parcelable enum of post-login redirection outcomes, with a null-tolerant lookup by name.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoginRedirectionFlow: Parcelable {
    NOT_REQUIRED, BANNED_USER_FLOW;

    companion object {
        /**
         * Exact, case-sensitive match on the constant name, so null or an unknown name such as
         * "banned_user_flow" returns null instead of throwing like valueOf.
         */
        fun findByName(name: String?): LoginRedirectionFlow? = values().firstOrNull { it.name == name }
    }
}
