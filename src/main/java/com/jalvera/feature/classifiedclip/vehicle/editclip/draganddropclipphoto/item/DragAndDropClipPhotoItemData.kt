/*
 * Holds everything one grid tile needs to draw and place itself.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.item

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.components.GridDragDropState

/**
 * The index is zero-based; the tile displays index + 1 and matches the index against the drag
 * state.
 */
data class DragAndDropClipPhotoItemData(
    val appBridgeProvider: LegacyAppBridgeProvider,
    val dragDropState: GridDragDropState,
    val url: String,
    val index: Int,
)
