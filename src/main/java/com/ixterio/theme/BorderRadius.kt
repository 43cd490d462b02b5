/*
 * Fixed corner shapes from 0 to 32 dp, plus role aliases that reuse the same shape instances.
 */
package com.ixterio.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object BorderRadius {
    val cornerNone = RoundedCornerShape(0.dp)
    val cornerXs = RoundedCornerShape(2.dp)
    val cornerSm = RoundedCornerShape(4.dp)
    val cornerMd = RoundedCornerShape(8.dp)
    val cornerLg = RoundedCornerShape(16.dp)
    val cornerXl = RoundedCornerShape(32.dp)
    /**
     * 10000 dp is larger than any normal component, so the corners scale down to a full pill or
     * circle.
     */
    val cornerFull = RoundedCornerShape(10000.dp)

    object Component {
        val smallShape = cornerSm
        val mediumShape = cornerMd

        val shape = cornerSm
        val small = cornerSm
    }

    val CardShape = cornerMd
}
