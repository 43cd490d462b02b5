/*
 * Assembles a detail tab section's domain model, copying scalar fields such as type, URLs and
 * texts directly and delegating elements, groups and damage info to their own mappers.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabSectionRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import javax.inject.Singleton

@Singleton
object AuctionTabSectionDomainMapper : BaseDomainMapper<AuctionTabSectionRemoteDataModel, AuctionTabSectionDomainModel> {

    fun AuctionTabSectionRemoteDataModel.toDomain(): AuctionTabSectionDomainModel {
        // Thirteen positional arguments must match the domain constructor's order; each null list
        // or damageInfo stays null rather than becoming empty.
        return AuctionTabSectionDomainModel(
            type, id, expertisePdfUrl, expertiseDamageMapWebViewUrl,
            expertiseDisclaimerText, text, descriptionDisclaimerText,
            title, elements?.map { with(AuctionTabElementDomainMapper) { it.toDomain() } },
            infoText, groups?.map { with(AuctionTabGroupDomainMapper) { it.toDomain() } },
            vehicleDamageInquiryImageUrl, damageInfo?.let { with(DamageInfoDomainMapper) { it.toDomain() } }
        )
    }
}
