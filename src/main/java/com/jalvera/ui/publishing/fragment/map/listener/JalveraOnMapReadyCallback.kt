package com.jalvera.ui.publishing.fragment.map.listener

/**
 * Told once the map of a [com.jalvera.ui.publishing.fragment.map.JalveraMapManager] is ready,
 * whichever map service draws it.
 */
interface JalveraOnMapReadyCallback {
    fun onMapReady()
}
