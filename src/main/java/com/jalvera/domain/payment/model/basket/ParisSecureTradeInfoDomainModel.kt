/*
 * Holds one secure trade info entry, as listed in ParisDetailInfoDomainModel's
 * parisSecureTradeInfos.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisSecureTradeInfoDomainModel(
    val description: String?,
    val icon: String?,
    val shortDescription: String?,
    val title: String?,
) : BaseDomainModel()
