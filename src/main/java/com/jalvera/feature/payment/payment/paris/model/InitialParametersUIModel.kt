/*
 * Holds starting settings: a client id, a URL and whether saved cards are enabled, each nullable.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class InitialParametersUIModel(
    val clientId: String?,
    val url: String?,
    val savedCardEnabled: Boolean?
) : BaseUIModel()
