package com.jalvera.feature.london.ui.components.auctionlisttitle

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Data model for the auction title component in the auction list.
 *
 * @param title The auction title text to display. Null is treated as empty string.
 * @param fontSize The font size for title text. Defaults to 14.sp.
 */
@Parcelize
data class AuctionListTitleData(
    val title: String?,
    val fontSize: @RawValue TextUnit = 14.sp
) : BaseComponentData()
