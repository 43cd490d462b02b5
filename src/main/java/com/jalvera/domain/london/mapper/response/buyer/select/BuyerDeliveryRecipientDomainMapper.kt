/*
 * Copies a remote delivery recipient option's type and label into its domain model.
 */
package com.jalvera.domain.london.mapper.response.buyer.select

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.select.BuyerDeliveryRecipientRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel
import javax.inject.Singleton

@Singleton
object BuyerDeliveryRecipientDomainMapper :
    BaseDomainMapper<BuyerDeliveryRecipientRemoteDataModel, BuyerDeliveryRecipientDomainModel> {
    fun map(model: BuyerDeliveryRecipientRemoteDataModel): BuyerDeliveryRecipientDomainModel {
        // Both fields pass through unchanged; nothing here checks or converts the type value.
        return BuyerDeliveryRecipientDomainModel(
            type = model.type,
            label = model.label
        )
    }
}
