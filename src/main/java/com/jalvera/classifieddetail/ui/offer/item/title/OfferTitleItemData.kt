/*
 * Carries the callback that the icon button in OfferTitleItem runs on click, as parcelable
 * component data.
 */
package com.jalvera.classifieddetail.ui.offer.item.title

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferTitleItemData(
    val whatIsOfferButtonAction: () -> Unit
) : BaseComponentData()
