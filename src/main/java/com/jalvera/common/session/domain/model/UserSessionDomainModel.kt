/*
 * Carries a session's auth token, its optional user, its flag strings and two toggles, and works
 * out from the flags whether the user is corporate.
 */
package com.jalvera.common.session.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class UserSessionDomainModel constructor(val authToken: String,
                                              val user: UserDomainModel?,
                                              val flags: List<String>?,
                                              val mobileApprove: Boolean?,
                                              val showMessageTemplates: Boolean?) : BaseDomainModel() {

    /**
     * Substring test that ignores case, so "Corporate" or "x-corporate" both count; null or empty
     * flags give false.
     */
    val hasCorporateFlag: Boolean
        get() = flags?.any { it.contains(UserTypeFlags.FLAG_CORPORATE, true) } ?: false

    /**
     * Also true when flags is null or empty.
     */
    fun hasNoCorporates(): Boolean = !hasCorporateFlag

    @Retention(AnnotationRetention.SOURCE)
    annotation class UserTypeFlags {
        companion object {
            const val FLAG_INDIVIDUAL = "individual"
            const val FLAG_CORPORATE = "corporate"
            const val FLAG_EMAIL_HARD_BOUNCED = "emailHardbounced"
        }
    }
}
