/*
 * Copies the five fields of the remote auto-offer response one-to-one into the domain model, with
 * no conversions, defaults or null handling.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.AutoOfferRemoteDataModel
import com.jalvera.domain.london.model.response.offer.AutoOfferDomainModel
import javax.inject.Singleton

@Singleton
object AutoOfferDomainMapper : BaseDomainMapper<AutoOfferRemoteDataModel, AutoOfferDomainModel> {
    /**
     * As a member extension, it can be called only where AutoOfferDomainMapper is in scope, for
     * example inside with(AutoOfferDomainMapper).
     */
    fun AutoOfferRemoteDataModel.toDomain(): AutoOfferDomainModel = AutoOfferDomainModel(
        auctionId = auctionId,
        autoBidInfoStatus = autoBidInfoStatus,
        bidPrice = bidPrice,
        createdDate = createdDate,
        userId = userId
    )
}
