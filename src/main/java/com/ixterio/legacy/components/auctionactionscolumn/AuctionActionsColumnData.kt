/*
 * Input for AuctionActionsColumn: the favorite flag picks which icon and which of the two texts
 * appear, and the lambda receives taps.
 */
package com.ixterio.legacy.components.auctionactionscolumn

import android.os.Parcelable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionActionsColumnData(
    val isAddedToFavorite: Boolean,
    val favoriteText: String,
    val unFavoriteText: String,
    val onFavoriteClicked: () -> Unit
) : BaseComponentData(), Parcelable
