/*
 * Top of the tab model tree: a titled tab with info text, whose nullable sections list holds the
 * rest of its content.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionTabModelDomainModel(
    val id: String?,
    val title: String?,
    val infoText: String?,
    val sections: List<AuctionTabSectionDomainModel>?
) : BaseDomainModel()
