/*
 * Holds one sell-flow event record keyed by trackId and preValuationId, with every field nullable
 * and no defaults.
 */
package com.jalvera.domain.otobid.model.edr

import com.jalvera.core.domain.model.BaseDomainModel

data class LondonSellAutoBidEdrDomainModel(
    val page: String?,
    val action: String?,
    val trackId: String?,
    val preValuationId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseDomainModel()
