/*
 * Pairs an attribute value with a canonical name; either may be null.
 */
package com.jalvera.domain.london.model.response.attribute

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionAttributeDomainModel(
    val value: String?,
    val canonicalName: String?
) : BaseDomainModel()
