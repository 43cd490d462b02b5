/*
 * Carries the optional price string that OfferProductPriceTextItem shows, as parcelable component
 * data.
 */
package com.jalvera.classifieddetail.ui.offer.item.productprice

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferProductPriceTextItemData(
    val price: String?
) : BaseComponentData()
