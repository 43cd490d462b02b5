/*
 * Holds a titled group inside a tab section; its element list and all other fields may be null.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionTabGroupDomainModel(
    val id: String?,
    val title: String?,
    val elements: List<AuctionTabGroupElementDomainModel>?
) : BaseDomainModel()
