/*
 * Holds one titled text entry of a tab section, with every field nullable so any of them may be
 * absent.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionTabElementDomainModel(
    val id: String?,
    val title: String?,
    val text: String?,
    val subTitle: String?
) : BaseDomainModel()
