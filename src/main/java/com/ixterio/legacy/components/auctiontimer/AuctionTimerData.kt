/*
 * Holds what AuctionTimer reads: the time value to format, its color, its number and text font
 * sizes, and the blink threshold; Parcelize generates the Parcelable implementation.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.auctiontimer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionTimerData(
    val timeToShow: Long?,
    val textColor: Color = Color(0xff454545),
    val numberFontSize: TextUnit = 12.sp,
    val textFontSize: TextUnit = 11.sp,
    val animationStartTime: Long? = null
) : BaseComponentData()
