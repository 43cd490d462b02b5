/*
 * Holds the nullable title and its font size, which defaults to 14sp, for AuctionListTitle; the
 * suppression covers parcelizing the TextUnit field.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.auctionlisttitle

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionListTitleData(
    val title: String?,
    val fontSize: TextUnit = 14.sp,
): BaseComponentData()
