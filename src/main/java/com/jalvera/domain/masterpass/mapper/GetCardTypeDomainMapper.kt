/*
 * Turns a remote credit card type into its domain model by copying the card name, id and logo
 * directly, with no defaults and no conversion of any value.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.CreditCardTypeRemoteDataModel
import com.jalvera.domain.masterpass.model.CreditCardTypeDomainModel

import javax.inject.Singleton

@Singleton
object GetCardTypeDomainMapper :
    BaseDomainMapper<CreditCardTypeRemoteDataModel, CreditCardTypeDomainModel> {

    fun map(model: CreditCardTypeRemoteDataModel): CreditCardTypeDomainModel {
        return CreditCardTypeDomainModel(
            cardName = model.cardName,
            cardId = model.cardId,
            cardLogo = model.cardLogo
        )
    }
}
