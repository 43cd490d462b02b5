/*
 * Carries the favorite flag, both caption strings and the tap callback that the actions column
 * draws from.
 */
package com.jalvera.feature.london.ui.components.auctionactionscolumn

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionActionsColumnData(
    val isAddedToFavorite: Boolean,
    val favoriteText: String,
    val unFavoriteText: String,
    val onFavoriteClicked: () -> Unit,
) : BaseComponentData()
