/*
 * Builds the body of a sheet column: five radio tiles labelled "Selection 0" to "Selection 4",
 * driven by a caller-owned nullable Int state. Null means no tile is selected. Tapping tile i
 * stores i in the state, and recomposition then marks only that tile as selected.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioData
import com.ixterio.component.tile.radio.SRadioTile
import com.ixterio.component.tile.radio.SRadioTileData

fun PreviewSBottomCancelSheetRadioOptions(
    previewSBottomCancelSheetState: MutableState<Int?>,
): @Composable ColumnScope.() -> Unit = {
    fun setSelection(selectedItem: Int): (Boolean) -> Unit {
        // The returned callback ignores its Boolean argument and always stores the captured index,
        // so a tap on a tile can only select it, never clear it.
        return {
            previewSBottomCancelSheetState.value = selectedItem
        }
    }

    val optionCount = 5
    for (i in 0 until optionCount) {
        val text = "Selection " + i
        SRadioTile(
            SRadioTileData(
                radio = SRadioData(
                    selected = previewSBottomCancelSheetState.value == i,
                    label = SLabelData(
                        text = text
                    ),
                    onSelected = remember(i) { setSelection(i) },
                )
            )
        )
    }
}
