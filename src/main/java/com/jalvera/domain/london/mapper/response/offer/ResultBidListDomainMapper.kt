/*
 * Copies one remote result bid into its domain model and is used for each entry of the bid-list
 * response's resultBidList.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.ResultBidListRemoteDataModel
import com.jalvera.domain.london.model.response.offer.ResultBidListDomainModel
import javax.inject.Singleton

@Singleton
object ResultBidListDomainMapper : BaseDomainMapper<ResultBidListRemoteDataModel, ResultBidListDomainModel> {
    /**
     * Every field passes through unchanged, including both bidPrice and its preformatted form. The
     * one exception is minPriceExceed, which is compared with true so that a null value becomes
     * false.
     */
    fun ResultBidListRemoteDataModel.toDomain(): ResultBidListDomainModel =
        ResultBidListDomainModel(
            id = id,
            bidPrice = bidPrice,
            bidPriceFormatted = bidPriceFormatted,
            userId = userId,
            bidderToken = bidderToken,
            auctionId = auctionId,
            bidType = bidType,
            bidStatus = bidStatus,
            createdDate = createdDate,
            autoBidCreatedDate = autoBidCreatedDate,
            minPriceExceed = minPriceExceed == true,
            increaseAmount = increaseAmount
        )
}
