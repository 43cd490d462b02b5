/*
 * Holds one section of a tab, which can carry text and disclaimers, links, a list of elements, a
 * list of groups and damage information together.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Only type and id are non-null, so code reading a section can rely on those two and must check
 * every other field.
 */
data class AuctionTabSectionDomainModel(
    val type: String,
    val id: String,
    val expertisePdfUrl: String?,
    val expertiseDamageMapWebViewUrl: String?,
    val expertiseDisclaimerText: String?,
    val text: String?,
    val descriptionDisclaimerText: String?,
    val title: String?,
    val elements: List<AuctionTabElementDomainModel>?,
    val infoText: String?,
    val groups: List<AuctionTabGroupDomainModel>?,
    val vehicleDamageInquiryImageUrl: String?,
    val damageInfo: DamageInfoDomainModel?
) : BaseDomainModel()
