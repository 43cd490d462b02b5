/*
 * Holds the single nullable price of a sealed auction as a whole number.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SellerSealedAuctionParamDomainModel(
    val price: Long?
) : BaseDomainModel()
