/*
 * Wraps a Huawei marker, a Google marker or nothing at all (the no-argument constructor). The
 * snippet and tag properties read from the wrapped marker and write to it, and use their own
 * backing field only when no marker is wrapped. Every other method forwards to whichever marker is
 * non-null and does nothing for a bare wrapper.
 */
package com.jalvera.ui.publishing.fragment.map.data

import android.graphics.Bitmap

import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng

/**
 * Wrapper for markers
 **/
class JalveraMapMarker {

    /**
     * Writes go to the Huawei marker first, then the Google one. A read falls back to the backing
     * field when the wrapped marker's snippet is null.
     */
    var snippet: String? = null
        get() = huaweiMarker?.snippet ?: googleMarker?.snippet ?: field
        set(value) {
            if (huaweiMarker != null) {
                huaweiMarker?.snippet = value
            } else if (googleMarker != null) {
                googleMarker?.snippet = value
            } else {
                field = value
            }
        }

    var tag: Any? = null
        get() = huaweiMarker?.tag ?: googleMarker?.tag ?: field
        set(value) {
            if (huaweiMarker != null) {
                huaweiMarker?.tag = value
            } else if (googleMarker != null) {
                googleMarker?.tag = value
            } else {
                field = value
            }
        }
    private var googleMarker: Marker? = null
    private var huaweiMarker: com.huawei.hms.maps.model.Marker? = null

    constructor()

    constructor(marker: com.huawei.hms.maps.model.Marker?) {
        huaweiMarker = marker
    }

    constructor(marker: Marker?) {
        googleMarker = marker
    }

    /**
     * A bare wrapper always reports the id "0", so ids of bare wrappers cannot tell them apart.
     */
    fun getId(): String {
        return huaweiMarker?.id ?: googleMarker?.id ?: "0"
    }

    /**
     * Each call builds a new JalveraLatLng. A bare wrapper returns null.
     */
    fun getPosition(): JalveraLatLng? {
        return if (huaweiMarker != null) {
            JalveraLatLng(huaweiMarker!!.position)
        } else if (googleMarker != null) {
            JalveraLatLng(googleMarker!!.position)
        } else {
            null
        }
    }

    fun remove() {
        huaweiMarker?.remove()
        googleMarker?.remove()
    }

    fun setIcon(icon: Bitmap) {
        huaweiMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
        googleMarker?.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(icon))
    }

    fun setPosition(location: JalveraLatLng) {
        // The position is rebuilt from the latitude and longitude getters, so a JalveraLatLng from
        // any source works here.
        huaweiMarker?.position = LatLng(location.latitude, location.longitude)
        googleMarker?.setPosition(com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude))
    }

    /**
     * Only the Google marker receives a z-index; on a Huawei marker this call does nothing.
     */
    fun setZIndex(zIndex: Float) {
        googleMarker?.setZIndex(zIndex)
    }

    fun showInfoWindow() {
        huaweiMarker?.showInfoWindow()
        googleMarker?.showInfoWindow()
    }
}
