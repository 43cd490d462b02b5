/*
 * Immutable display state for one tour list row. Only title must be given; every other field
 * defaults to no text, no icon, no loading, progress 0 and OTHER status.
 */
package com.jalvera.arch.ui.pro.revt.view.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TourListItemUIModel(
    val title: String?,
    @StringRes val infoText: Int? = null,
    @DrawableRes val icon: Int? = null,
    val isShowLoading: Boolean = false,
    val progress: Int = 0,
    val imageUrl: String? = null,
    val roomListItemViewStatus: RoomListItemViewStatus = RoomListItemViewStatus.OTHER
)
