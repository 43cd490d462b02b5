/*
 * Maps a remote campaign detail to its domain model; ParisPaymentOrderSummaryDomainMapper calls it
 * for each campaign detail entry.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisCampaignDetailRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisCampaignDetailDomainModel

object ParisCampaignDetailDomainMapper : BaseDomainMapper<ParisCampaignDetailRemoteDataModel, ParisCampaignDetailDomainModel> {

    fun ParisCampaignDetailRemoteDataModel.map(): ParisCampaignDetailDomainModel {
        // Arguments are positional, so reordering the constructor's two parameters would swap
        // these values silently if their types match.
        return ParisCampaignDetailDomainModel(description, type)
    }

}
