/*
 * Carries a pre-valuation block: nullable title and price text plus nullable information items.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PreValuationInformationDomainModel(
    val title: String?,
    val price: String?,
    val textList: List<OtobidInformationItemDomainModel>?
) : BaseDomainModel()
