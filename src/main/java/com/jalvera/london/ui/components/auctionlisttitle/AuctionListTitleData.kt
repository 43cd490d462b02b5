/*
 * Holds the input for AuctionListTitle: a nullable title and a font size that defaults to 14.sp.
 */
package com.jalvera.london.ui.components.auctionlisttitle

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AuctionListTitleData(
    val title: String?,
    val fontSize: @RawValue TextUnit = 14.sp
) : BaseComponentData()
