package com.jalvera.ui.publishing.fragment.map.listener

import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng

/**
 * Told where the map was tapped, in the service-neutral [JalveraLatLng].
 */
interface JalveraOnMapClickListener {
    fun onMapClick(latLng: JalveraLatLng)
}
