/*
 * Copies a receipt line's description, item, price and actual price into the domain model without
 * change. BuyerPaymentInfoDomainMapper applies it to each receipt in order.
 */
package com.jalvera.domain.london.mapper.response.buyer.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerReceiptRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerReceiptDomainModel
import javax.inject.Singleton

@Singleton
object BuyerReceiptDomainMapper :
    BaseDomainMapper<BuyerReceiptRemoteDataModel, BuyerReceiptDomainModel> {

    fun BuyerReceiptRemoteDataModel.toDomain() = BuyerReceiptDomainModel(
        desc = desc,
        item = item,
        price = price,
        actualPrice = actualPrice
    )
}
