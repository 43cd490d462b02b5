/*
 * Copies a remote Masterpass card (its number, CVV, expiry month and year, and holder name) into
 * the domain card model one field at a time, with no validation or formatting.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardRemoteDataModel
import com.jalvera.domain.masterpass.model.MasterpassCardDomainModel

import javax.inject.Singleton

@Singleton
object MasterpassCardDomainMapper :
    BaseDomainMapper<MasterpassCardRemoteDataModel, MasterpassCardDomainModel> {
    fun map(model: MasterpassCardRemoteDataModel): MasterpassCardDomainModel {
        return MasterpassCardDomainModel(
            cardNumber = model.cardNumber,
            cvv = model.cvv,
            expiryMonth = model.expiryMonth,
            expiryYear = model.expiryYear,
            cardholderName = model.cardholderName
        )
    }

}
