/*
 * Groups a client id, a URL and a saved-card flag, each of them nullable.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class InitialParametersDomainModel(
    val clientId: String?,
    val url: String?,
    val savedCardEnabled: Boolean?
) : BaseDomainModel()
