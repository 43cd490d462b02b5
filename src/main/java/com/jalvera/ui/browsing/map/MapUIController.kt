/*
 * Wraps a JalveraMapManager for browsing screens by adding circles and markers, moving the camera
 * and forwarding map events to an optional MapListener. It implements the map-ready callback. On
 * onMapReady it disables gestures using the stored my-location flag, wires the manager's callbacks
 * to the listener and then reports readiness. setMyLocationEnabled therefore only has an effect if
 * it is called before onMapReady. Settings are held in mapSettings and pushed to the manager by
 * applySettings or setSettings.
 */
package com.jalvera.ui.browsing.map

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.jalvera.R
import com.jalvera.arch.util.ui.MapUtils
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback

class MapUIController(
    private val context: Context?,
    private val listener: MapListener?,
    private var mapSettings: MapSettings,
    private val jalveraMapManager: JalveraMapManager
) : LifecycleObserver, JalveraOnMapReadyCallback {

    private var myLocationEnabled: Boolean = false

    interface MapListener {
        fun onMapReady()
        fun onCameraMove()
        fun onCameraIdle()
        fun onMarkerClick(marker: JalveraMapMarker)
    }

    fun addCircle(
        lng: JalveraLatLng?,
        radius: Double
    ): JalveraCircle? {
        // Both lng and context must be non-null or this throws. A dimension and two colors are
        // read from resources. The radius is multiplied by 1000 and halved, so a radius of 4
        // reaches the manager as 2000.
        return jalveraMapManager.addCircle(
            lng!!,
            context!!.resources.getDimension(R.dimen.o),
            ContextCompat.getColor(context, R.color.n1),
            ContextCompat.getColor(context, R.color.p1),
            radius * 1000 / 2
        )
    }

    fun showCircle(
        latitude: Float,
        longitude: Float,
        radius: Float
    ) {
        val lng = JalveraLatLng(latitude.toDouble(), longitude.toDouble())
        val circle = addCircle(lng, radius.toDouble())
        // The camera moves only if the manager returned a circle, and it uses a zoom level that
        // MapUtils derives from that circle.
        circle?.let { moveCamera(lng, MapUtils.zoomLevel(it)) }
    }

    fun addMarker(
        lng: JalveraLatLng?,
        bitmap: Bitmap?
    ): JalveraMapMarker? {
        val opt = JalveraMarkerOptions()
            .setPosition(lng)
            .setIcon(bitmap)

        return addMarkerWithOptions(opt)
    }

    fun addMarkerWithOptions(markerOptions: JalveraMarkerOptions): JalveraMapMarker? {
        return jalveraMapManager.addMarker(markerOptions)
    }

    fun addMarkerAndCenter(
        latitude: Double,
        longitude: Double,
        bitmap: Bitmap?
    ) {
        val lng = JalveraLatLng(latitude, longitude)
        addMarker(lng, bitmap)
        // The zoom is fixed at 15, whatever the current zoom is.
        moveCamera(lng, 15)
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        myLocationEnabled = enabled
    }

    fun getCenterLatLng(): JalveraLatLng? {
        return jalveraMapManager.getLastKnownLocation()
    }

    fun getTargetLatLng(): JalveraLatLng? {
        return jalveraMapManager.getTargetPosition()
    }

    private fun moveCamera(
        lng: JalveraLatLng,
        zoom: Int
    ) {
        jalveraMapManager.animateCamera(lng.latitude, lng.longitude, zoom.toFloat())
    }

    fun applySettings() {
        jalveraMapManager.applySettings(mapSettings)
    }

    fun clearMap() {
        jalveraMapManager.clear()
        // Clearing calls the listener's onMapReady again, the same hook that fires after the map
        // first becomes ready.
        listener?.onMapReady()
    }

    fun setSettings(mapSettings: MapSettings) {
        this.mapSettings = mapSettings
        applySettings()
    }

    override fun onMapReady() {
        jalveraMapManager.setGesturesEnabled(false, myLocationEnabled)
        jalveraMapManager.setOnMapLoadedCallback {
            listener?.onCameraMove()
        }
        jalveraMapManager.setOnCameraIdleCallback {
            listener?.onCameraIdle()
        }
        jalveraMapManager.setOnCameraChangeListener {
            listener?.onMarkerClick(it)
            false
        }
        listener?.onMapReady()
    }
}
