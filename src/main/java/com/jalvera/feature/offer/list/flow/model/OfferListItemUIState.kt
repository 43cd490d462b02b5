/*
 * Parcelable payload of a loaded offer list: optional header filters, the rows, hasMoreData (true
 * by default) and a nullable autoRejectOffer.
 */
package com.jalvera.feature.offer.list.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferListItemUIState(
    var headerItems: List<HeaderFilterUIModel>? = null,
    val items: List<OfferListItemUIModel> = listOf(),
    val hasMoreData: Boolean = true,
    var autoRejectOffer: Int?,
) : BaseUIModel()
