package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

/**
 */
data class ParisDetailInfoDomainModel(
    val descriptions: List<String>?,
    val parisSecureTradeInfos: List<ParisSecureTradeInfoDomainModel>?,
    val title: String?,
    val extendButtonText: String?,
) : BaseDomainModel()
