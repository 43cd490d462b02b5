/*
 * Turns a remote regular auction parameter record into its domain model, converting both price
 * fields to Long.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerRegularAuctionParamRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerRegularAuctionParamDomainModel
import javax.inject.Singleton

@Singleton
object SellerRegularAuctionParamDomainMapper : BaseDomainMapper<SellerRegularAuctionParamRemoteDataModel, SellerRegularAuctionParamDomainModel> {
    /**
     * A missing start or minimum price stays null instead of being converted, and the invoice type
     * is copied unchanged.
     */
    fun SellerRegularAuctionParamRemoteDataModel.map() = run {
        SellerRegularAuctionParamDomainModel(
            startPrice = startPrice?.toLong(),
            minSalesPrice = minSalesPrice?.toLong(),
            invoiceType = invoiceType
        )
    }
}
