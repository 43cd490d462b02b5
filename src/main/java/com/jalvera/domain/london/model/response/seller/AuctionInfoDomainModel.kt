/*
 * Nullable summary fields for one auction, including a list of name-value attributes.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The attributes list and each of its elements may be null, so check both.
 */
data class AuctionInfoDomainModel(

    val auctionId: Long?,
    val attributes: List<AttributesItemDomainModel?>?,
    val title: String?,
    val cityName: String?,
    val brandLabel: String?,
    val plateNumber: String?,

) : BaseDomainModel()
