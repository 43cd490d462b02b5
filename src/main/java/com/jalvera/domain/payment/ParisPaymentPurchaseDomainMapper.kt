/*
 * Turns a purchase response from the remote data layer into the domain purchase model by copying
 * its fields straight across, with no checks or conversions along the way.
 */
package com.jalvera.domain.payment

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisPurchaseRemoteDataModel
import com.jalvera.domain.payment.model.ParisPaymentPurchaseDomainModel
import javax.inject.Singleton

@Singleton
object ParisPaymentPurchaseDomainMapper :
    BaseDomainMapper<ParisPurchaseRemoteDataModel, ParisPaymentPurchaseDomainModel> {
    fun toDomainModel(model: ParisPurchaseRemoteDataModel): ParisPaymentPurchaseDomainModel {
        // Arguments are passed by position, so their order must match the domain model's
        // constructor. The last two are always null, so those fields of the result stay empty
        // whatever the response holds.
        return ParisPaymentPurchaseDomainModel(
            model.status,
            model.htmlContent,
            model.htmlContentEncoded,
            model.redirectUrl,
            model.paymentId,
            model.secureTradeId,
            model.threeDSessionId,
            model.errorCode,
            model.errorDescription,
            model.usedCardBankId,
            model.posterTradeId,
            model.depositId,
            model.authCode,
            null,
            null
        )
    }
}
