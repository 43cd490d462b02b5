/*
 * Maps the selected recipient info, choosing which user the domain model exposes as its
 * recipientUser.
 */
package com.jalvera.domain.london.mapper.response.buyer.select

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.select.SelectedRecipientInfoRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.select.SelectedRecipientInfoDomainModel
import javax.inject.Singleton

@Singleton
object SelectedRecipientInfoDomainMapper :
    BaseDomainMapper<SelectedRecipientInfoRemoteDataModel, SelectedRecipientInfoDomainModel> {
    fun map(model: SelectedRecipientInfoRemoteDataModel): SelectedRecipientInfoDomainModel {
        return SelectedRecipientInfoDomainModel(
            recipientType = model.recipientType,
            recipientUser = model.recipientUser?.let(RecipientUserDomainMapper::map)
                ?: model.buyerUser?.let(RecipientUserDomainMapper::map)
        )
    }
}
