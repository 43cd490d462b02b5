/*
 * Holds the price text, which may be null, and the buy-now callback that
 * OfferPGProductPriceTextItem reads.
 */
package com.jalvera.classifieddetail.ui.offer.item.pgproductprice

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferPgProductPriceTextItemData(
    val price: String?,
    val onBuyNowClicked: () -> Unit,
) : BaseComponentData()
