/*
 * Converts a payment-initialization domain model into the remote request model, copying each of
 * its thirteen fields under the same name with no change.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.request.PaymentInitialize
import com.jalvera.domain.masterpass.model.PaymentInitializeDomainModel

object PaymentInitializeDomainMapper :
    BaseDomainMapper<PaymentInitialize, PaymentInitializeDomainModel> {
    /**
     * As a member extension it can only be called with the mapper as receiver, e.g.
     * with(PaymentInitializeDomainMapper) { model.toRemote() }. A field added to either model must
     * also be added here.
     */
    fun PaymentInitializeDomainModel.toRemote(): PaymentInitialize {
        return PaymentInitialize(
            installmentCount = installmentCount,
            total = total,
            basketId = basketId,
            classifiedId = classifiedId,
            binNumber = binNumber,
            cardSaveSelected = cardSaveSelected,
            threeDPayment = threeDPayment,
            addressId = addressId,
            cardUniqueId = cardUniqueId,
            basketItemIdList = basketItemIdList,
            invoiceId = invoiceId,
            dopingSource = dopingSource,
            identityNumber = identityNumber
        )
    }

}
