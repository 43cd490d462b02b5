/*
 * One receipt line whose description, item, price and actual price are all nullable strings.
 */
package com.jalvera.domain.london.model.response.buyer.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerReceiptDomainModel(
    val desc: String?,
    val item: String?,
    val price: String?,
    val actualPrice: String?
) : BaseDomainModel()
