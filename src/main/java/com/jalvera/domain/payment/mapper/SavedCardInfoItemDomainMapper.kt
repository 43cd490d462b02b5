/*
 * Converts a saved-card entry from the remote layer into the domain model by copying the BIN
 * number, card family, logo, and the campaign flags and descriptions.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.SavedCardInfoItemRemoteDataModel
import com.jalvera.domain.payment.model.SavedCardInfoItemDomainModel
import javax.inject.Singleton

@Singleton
object SavedCardInfoItemDomainMapper :
    BaseDomainMapper<SavedCardInfoItemRemoteDataModel, SavedCardInfoItemDomainModel> {
    fun toDomainModel(model: SavedCardInfoItemRemoteDataModel): SavedCardInfoItemDomainModel {
        // The order here is flags first and then descriptions, which differs from the remote
        // listing, so any change to the domain constructor must keep these positions matched.
        return SavedCardInfoItemDomainModel(
            model.binNumber,
            model.cardFamily,
            model.cardLogo,
            model.hasInstallmentCampaign,
            model.hasDiscountCampaign,
            model.installmentCampaignDescription,
            model.discountCampaignDescription
        )
    }
}
