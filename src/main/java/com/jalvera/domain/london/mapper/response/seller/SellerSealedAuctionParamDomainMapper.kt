/*
 * Turns a remote sealed auction parameter record into its domain model, which carries only the
 * price.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerSealedAuctionParamRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerSealedAuctionParamDomainModel
import javax.inject.Singleton

@Singleton
object SellerSealedAuctionParamDomainMapper : BaseDomainMapper<SellerSealedAuctionParamRemoteDataModel, SellerSealedAuctionParamDomainModel> {
    /**
     * The price is converted to Long only when it is present, so null stays null.
     */
    fun SellerSealedAuctionParamRemoteDataModel.map() = run {
        SellerSealedAuctionParamDomainModel(
            price = price?.toLong(),
        )
    }
}
