/*
 * Carries page, action, tracking, pre-valuation and error text for one event; every field may be
 * null.
 */
package com.jalvera.domain.london.model.request.edr

import androidx.annotation.Keep

import com.jalvera.core.domain.model.BaseDomainModel

@Keep
data class SellOtoBidEdrDomainModel(
    val page: String?,
    val action: String?,
    val trackId: String?,
    val preValuationId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseDomainModel()
