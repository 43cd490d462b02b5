/*
 * Holds one login-funnel event record: loginType defaults to LOGIN when omitted, and the other
 * fields must be passed, even as null.
 */
package com.jalvera.domain.otobid.model.edr

import com.jalvera.core.domain.model.BaseDomainModel

data class LoginFunnelEdrDomainModel(
    val loginType: LoginType? = LoginType.LOGIN,
    val trackId: String?,
    val page: String?,
    val action: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseDomainModel()
