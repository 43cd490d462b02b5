/*
 * Returns a size-change callback that converts the measured pixel height to Dp with the given
 * density and stores it in shared state; at density 2.0, 600 px becomes 300 dp.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal fun mtvBottomSheetHeightUpdater(boxHeight: MutableState<Dp>, density: Density): (IntSize) -> Unit {
    return { size: IntSize ->
        boxHeight.value = density.run { size.height.toDp() }
    }
}
