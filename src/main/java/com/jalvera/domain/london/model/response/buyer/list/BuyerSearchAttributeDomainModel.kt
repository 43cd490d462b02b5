/*
 * A single nullable name/value pair, listed inside BuyerAuctionInfoDomainModel's attributes.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerSearchAttributeDomainModel(
    val name: String?,
    val value: String?
) : BaseDomainModel()
