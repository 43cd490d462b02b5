/*
 * Plain, immutable holder of a vehicle's brand label, long and short descriptions and auction
 * minimum price, with each field nullable and the price kept as text.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleInfoDomainModel(
    val brandLabel: String?,
    val description: String?,
    val shortDescription: String?,
    val auctionMinimumPriceText: String?,
    val auctionMinimumPrice: String?,
) : BaseDomainModel()
