/*
 * Converts a domain event record for the sell auto bid flow into its remote data model. It copies
 * page, action, track id, pre-valuation id and the error details field by field.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.LondonSellAutoBidEdrRemoteDataModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel

import javax.inject.Singleton

@Singleton
object LondonSellAutoBidEdrDomainMapper :
    BaseDomainMapper<LondonSellAutoBidEdrRemoteDataModel, LondonSellAutoBidEdrDomainModel> {
    /**
     * Only the domain-to-remote direction is defined, and each value is copied as it is with no
     * defaults filled in.
     */
    fun LondonSellAutoBidEdrDomainModel.toRemoteModel() =
        LondonSellAutoBidEdrRemoteDataModel(
            page = this.page,
            action = this.action,
            trackId = this.trackId,
            preValuationId = this.preValuationId,
            errorCode = this.errorCode,
            errorMessage = this.errorMessage
        )
}
