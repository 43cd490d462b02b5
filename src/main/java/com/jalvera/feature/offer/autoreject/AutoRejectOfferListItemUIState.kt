package com.jalvera.feature.offer.autoreject

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.feature.offer.list.flow.model.OfferAutoDeclinedInfoUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable snapshot of the list screen; items is the view model's own mutable list, so later
 * pages appear in earlier snapshots too.
 */
@Parcelize
data class AutoRejectOfferListItemUIState(
    var autoDeclinedInfoDTO: OfferAutoDeclinedInfoUIModel?,
    val items: List<OfferListItemUIModel>,
    val hasMoreData: Boolean,
) : BaseUIModel()
