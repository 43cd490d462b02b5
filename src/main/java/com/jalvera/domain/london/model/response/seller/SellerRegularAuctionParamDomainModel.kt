/*
 * Holds a regular auction's start price, minimum sales price and invoice type, each of which may
 * be null.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SellerRegularAuctionParamDomainModel(
    val startPrice: Long?,
    val minSalesPrice: Long?,
    val invoiceType: String?,
) : BaseDomainModel()
