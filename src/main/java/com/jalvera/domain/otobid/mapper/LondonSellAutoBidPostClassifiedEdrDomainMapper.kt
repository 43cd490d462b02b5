/*
 * Converts a domain event record for the post-classified step into its remote data model. It
 * carries the same fields as the plain sell auto bid event and adds the current page and the
 * category id.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.LondonSellAutoBidPostClassifiedEdrRemoteDataModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidPostClassifiedEdrDomainModel

import javax.inject.Singleton

@Singleton
object LondonSellAutoBidPostClassifiedEdrDomainMapper :
    BaseDomainMapper<LondonSellAutoBidPostClassifiedEdrRemoteDataModel, LondonSellAutoBidPostClassifiedEdrDomainModel> {
    /**
     * Every field is copied by name without change, so page and currentPage stay separate values
     * and neither is derived from the other.
     */
    fun LondonSellAutoBidPostClassifiedEdrDomainModel.toRemoteModel() =
        LondonSellAutoBidPostClassifiedEdrRemoteDataModel(
            page = this.page,
            currentPage = this.currentPage,
            action = this.action,
            categoryId = this.categoryId,
            trackId = this.trackId,
            preValuationId = this.preValuationId,
            errorCode = this.errorCode,
            errorMessage = this.errorMessage
        )
}
