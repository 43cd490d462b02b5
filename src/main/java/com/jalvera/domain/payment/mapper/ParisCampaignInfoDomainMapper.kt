/*
 * Copies the campaign flags and their descriptions from the remote campaign info into the domain
 * model, field for field.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisCampaignInfoRemoteDataModel
import com.jalvera.domain.payment.model.ParisCampaignInfoDomainModel
import javax.inject.Singleton

@Singleton
object ParisCampaignInfoDomainMapper: BaseDomainMapper<ParisCampaignInfoRemoteDataModel,
    ParisCampaignInfoDomainModel> {
    fun toDomainModel(model: ParisCampaignInfoRemoteDataModel): ParisCampaignInfoDomainModel {
        // No defaults are applied, so a flag can be true while its description is null, or the
        // other way round, exactly as the response sent it.
        return ParisCampaignInfoDomainModel(
            model.hasInstallmentCampaign,
            model.installmentCampaignDescription,
            model.hasSavedCardCampaign,
            model.savedCardCampaignDescription
        )
    }
}
