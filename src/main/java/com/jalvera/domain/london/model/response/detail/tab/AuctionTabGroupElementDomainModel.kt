/*
 * Holds one entry of a tab group; only the optional flag is always present.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionTabGroupElementDomainModel(
    val title: String?,
    val optional: Boolean
) : BaseDomainModel()
