package com.jalvera.domain.london.mapper.request.edr

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.SellerPaymentEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.SellerPaymentEdrDomainModel
import javax.inject.Singleton

@Singleton
object SellerPaymentEdrDomainMapper :
    BaseDomainMapper<SellerPaymentEdrRemoteDataModel, SellerPaymentEdrDomainModel> {
    /**
     * Unwraps page and action through safe calls, so either can be null. The generated track id
     * goes out as uniqTrackId and the auction id as vehicleId; the cvv is never sent.
     */
    fun SellerPaymentEdrDomainModel.toRemote(): SellerPaymentEdrRemoteDataModel {
        return SellerPaymentEdrRemoteDataModel(
            uniqTrackId = timestamp,
            vehicleId = amount,
            page = page?.page,
            action = action?.action,
            cardName = nameSurname,
            cardNumber = cardNumber,
            expireDateMonth = cardMonth,
            expireDateYear = cardYear,
            cvv = null,
            threeDSecureFlag = submitted,
            vehicleInfo = detail,
            plaque = plateNumber,
            withdrawalFee = total,
            acceptContractFlag = checkContract,
            provisionId = null
        )
    }
}
