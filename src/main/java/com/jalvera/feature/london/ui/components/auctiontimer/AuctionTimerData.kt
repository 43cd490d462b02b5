package com.jalvera.feature.london.ui.components.auctiontimer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Timer display configuration data for the auction list timer component.
 *
 * @param timeToShow The time value to display.
 * @param textColor The color for timer text. Defaults to #454545.
 * @param numberFontSize Font size for number texts. Defaults to 12.sp.
 * @param textFontSize Font size for label texts. Defaults to 11.sp.
 * @param animationStartTime If the time falls below this threshold, the alpha animation is triggered.
 * @param isStreamingPaused When true, the background transparency is increased.
 */
@Parcelize
data class AuctionTimerData(
    val timeToShow: Long?,
    val textColor: @RawValue Color = Color(0xFF454545),
    val numberFontSize: @RawValue TextUnit = 12.sp,
    val textFontSize: @RawValue TextUnit = 11.sp,
    val animationStartTime: Long? = null,
    val isStreamingPaused: Boolean = false
) : BaseComponentData()
