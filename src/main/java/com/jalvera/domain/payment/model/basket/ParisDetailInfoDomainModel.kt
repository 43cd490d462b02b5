package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Lists are untyped (List<*>), so element types are unchecked and need casts.
 */
data class ParisDetailInfoDomainModel(
    val descriptions: List<*>?,
    val parisSecureTradeInfos: List<*>?,
    val title: String?,
    val extendButtonText: String?,
) : BaseDomainModel()
