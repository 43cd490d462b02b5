/*
 * The expected call order is startDrag when a drag begins, drag with each pointer delta, then
 * endDrag. Positions are in the grid's layout coordinates, so only visible items can be picked or
 * targeted. draggingItemOffset is the translation for the dragged item, and
 * previousIndexOfDraggedItem and previousItemOffset drive the settle animation of the item just
 * dropped.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The remember is keyed on gridState only, so a new onMove passed on a later recomposition is
 * ignored and the first one stays.
 */
@Composable
fun rememberGridDragDropState(
    gridState: LazyGridState,
    onMove: (Int, Int) -> Unit
): GridDragDropState {
    val scope = rememberCoroutineScope()
    return remember(gridState) { GridDragDropState(gridState, scope, onMove) }
}

/**
 * Drag state of a lazy grid whose items are reordered by long-press dragging: the dragged item
 * follows the finger, and when its centre is over another item, onMove(from, to) is called and
 * the dragged index follows the item to its new place. On release the item eases back from its
 * last offset into its slot.
 */
class GridDragDropState(
    private val state: LazyGridState,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    val previousItemOffset = Animatable(Offset.Zero, Offset.VectorConverter)

    private var draggingItemDraggedDelta by mutableStateOf(Offset.Zero)
    private var draggingItemInitialOffset by mutableStateOf(Offset.Zero)

    private val draggingItemLayoutInfo: LazyGridItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /**
     * The current layout offset is subtracted so that, after onMove lays the item out in a new
     * slot, the translation shrinks and the item stays under the finger. For example, a start of
     * (0,0), a delta of (150,0) and a new slot at (120,0) give (30,0); an item that is not visible
     * gives zero.
     */
    val draggingItemOffset: Offset
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset.toOffset()
        } ?: Offset.Zero

    /**
     * A press on no visible item, such as the gap between cells, starts no drag.
     */
    fun startDrag(offset: Offset) {
        itemAt(offset)?.also {
            draggingItemIndex = it.index
            draggingItemInitialOffset = it.offset.toOffset()
        }
    }

    fun drag(offset: Offset) {
        // The delta is added before the visibility check, so movement while the item is off-screen
        // is still counted.
        draggingItemDraggedDelta += offset
        val draggingItem = draggingItemLayoutInfo ?: return
        val start = draggingItem.offset.toOffset() + draggingItemOffset
        val middle = Offset(
            start.x + draggingItem.size.width / 2f,
            start.y + draggingItem.size.height / 2f
        )
        // Only a centre inside a different item causes a move; over the item itself or a gap,
        // nothing happens.
        val targetItem = itemAt(middle)?.takeIf { it.index != draggingItem.index } ?: return
        onMove(draggingItem.index, targetItem.index)
        // The index follows the moved item so later steps measure from its new slot.
        draggingItemIndex = targetItem.index
    }

    fun endDrag() {
        val index = draggingItemIndex
        if (index != null) {
            previousIndexOfDraggedItem = index
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(Offset.Zero, spring(stiffness = Spring.StiffnessMediumLow))
                // Reached only if the spring finishes; a newer drop's snapTo cancels the running
                // animation first.
                previousIndexOfDraggedItem = null
            }
        }
        draggingItemDraggedDelta = Offset.Zero
        draggingItemIndex = null
        draggingItemInitialOffset = Offset.Zero
    }

    /**
     * Edges are inclusive and coordinates are truncated, so x 99.7 checks as 99; a point on a
     * shared border matches the first item in visible order.
     */
    private fun itemAt(position: Offset): LazyGridItemInfo? =
        state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            position.x.toInt() in item.offset.x..(item.offset.x + item.size.width) &&
                position.y.toInt() in item.offset.y..(item.offset.y + item.size.height)
        }
}
