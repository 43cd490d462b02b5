/*
 * Copies a remote seller payment record field by field into its domain model.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerPaymentInfoRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerPaymentInfoDomainModel
import javax.inject.Singleton

@Singleton
object SellerPaymentInfoDomainMapper : BaseDomainMapper<SellerPaymentInfoRemoteDataModel, SellerPaymentInfoDomainModel> {
    /**
     * Every value passes through unchanged, including null, except hasSupportPrice. That flag
     * becomes false when the response omits it, so domain code can test it without a null check.
     */
    fun SellerPaymentInfoRemoteDataModel.map() = run {
        SellerPaymentInfoDomainModel(
            price = price,
            period = period,
            periodCalculationUnixTime = periodCalculationUnixTime,
            referenceCode = referenceCode,
            bankName = bankName,
            accountNumber = accountNumber,
            paymentAgency = paymentAgency,
            billingDisclaimer = billingDisclaimer,
            hasSupportPrice = hasSupportPrice ?: false,
            iban = iban
        )
    }
}
