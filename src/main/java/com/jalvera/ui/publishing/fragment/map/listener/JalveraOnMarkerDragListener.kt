package com.jalvera.ui.publishing.fragment.map.listener

import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker

/**
 * Told when a draggable marker is picked up, moved and dropped.
 */
interface JalveraOnMarkerDragListener {
    fun onMarkerDragStart(marker: JalveraMapMarker)
    fun onMarkerDrag(marker: JalveraMapMarker)
    fun onMarkerDragEnd(marker: JalveraMapMarker)
}
