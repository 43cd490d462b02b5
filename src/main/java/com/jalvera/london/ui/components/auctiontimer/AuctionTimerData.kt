/*
 * Carries AuctionTimer's input: the time to show, the colour and two font sizes passed to
 * formatDurationHms, and an optional threshold below which the timer blinks.
 */
package com.jalvera.london.ui.components.auctiontimer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AuctionTimerData(
    val timeToShow: Long?,
    val textColor: @RawValue Color = Color(0xFF454545),
    val numberFontSize: @RawValue TextUnit = 12.sp,
    val textFontSize: @RawValue TextUnit = 11.sp,
    val animationStartTime: Long? = null
) : BaseComponentData()
