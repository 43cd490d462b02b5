/*
 * Maps a buyer's payment info, copying the price and bank details and sending each receipt through
 * BuyerReceiptDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.buyer.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerPaymentInfoRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerPaymentInfoDomainModel
import javax.inject.Singleton

@Singleton
object BuyerPaymentInfoDomainMapper :
    BaseDomainMapper<BuyerPaymentInfoRemoteDataModel, BuyerPaymentInfoDomainModel> {

    fun BuyerPaymentInfoRemoteDataModel.toDomain() = BuyerPaymentInfoDomainModel(
        price = price,
        receipts = with(BuyerReceiptDomainMapper) { receipts?.map { it.toDomain() } },
        referenceCode = referenceCode,
        bankName = bankName,
        accountNumber = accountNumber,
        paymentAgency = paymentAgency,
        iban = iban,
        isNegotiation = isNegotiation == true
    )
}
