package com.jalvera.domain.london.mapper.request.edr

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.SellerPaymentEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.SellerPaymentEdrDomainModel
import javax.inject.Singleton

@Singleton
object SellerPaymentEdrDomainMapper :
    BaseDomainMapper<SellerPaymentEdrRemoteDataModel, SellerPaymentEdrDomainModel> {
    /**
     * Unwraps page into pageName and action through safe calls, so either can be null.
     * threeDSecureFlag is sent under the remote name secureFlag. Card fields are copied as given.
     */
    fun SellerPaymentEdrDomainModel.toRemote(): SellerPaymentEdrRemoteDataModel {
        return SellerPaymentEdrRemoteDataModel(
            uniqTrackId = uniqTrackId,
            vehicleId = vehicleId,
            pageName = page?.page,
            action = action?.action,
            cardName = cardName,
            cardNumber = cardNumber,
            expireDateMonth = expireDateMonth,
            expireDateYear = expireDateYear,
            cvv = cvv,
            cardType = cardType,
            bankCode = bankCode,
            cardId = cardId,
            secureFlag = threeDSecureFlag,
            ipAddress = ipAddress,
            deviceId = deviceId
        )
    }
}
