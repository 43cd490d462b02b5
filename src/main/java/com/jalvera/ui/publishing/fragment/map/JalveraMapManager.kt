/*
 * Declares the operations a map backend must provide, using only the Jalvera wrapper types for
 * coordinates, markers, circles and listeners. The operations cover several areas: lifecycle
 * (initialize, getMapAsync, onResume, onPause, onDestroy), state kept as Parcelable values, camera
 * movement and zoom, markers and overlays, drawing circles, location updates, and map settings.
 * Points pass in and out as JalveraLatLng. New markers are described with JalveraMarkerOptions and
 * come back as JalveraMapMarker, and addCircle returns a JalveraCircle.
 */
package com.jalvera.ui.publishing.fragment.map

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMarkerDragListener

import java.util.ArrayList

/**
 * Map abstraction shared by the Google and Huawei map backends; callers work only with the
 * Jalvera wrapper types so neither SDK leaks out.
 */
interface JalveraMapManager {

    /**
     * The context parameter is nullable, so the contract allows initialize(null).
     */
    fun initialize(context: Context?)
    fun getMapAsync(callback: JalveraOnMapReadyCallback)
    fun applySettings(options: MapSettings)
    /**
     * Every saved-state getter returns Parcelable? and every restore method accepts null, so
     * callers must handle a missing state on both sides.
     */
    fun saveState(): Parcelable?
    fun restoreState(state: Parcelable?)
    fun saveCameraState(): Parcelable?
    fun restoreCameraState(state: Parcelable?)
    fun getSavedState(): Parcelable?
    val fragment: Fragment?
    fun onResume()
    fun onPause()
    fun onDestroy()
    /**
     * The southWest and northEast corners are nullable properties, so reading them can yield null.
     */
    val southWest: JalveraLatLng?
    fun getCurrentLocation(): JalveraLatLng?
    fun getLastKnownLocation(): JalveraLatLng?

    fun setOnMapLoadedCallback(callback: () -> Unit)
    fun setOnCameraIdleCallback(callback: () -> Unit)
    fun setOnCameraChangeListener(callback: (JalveraMapMarker) -> Boolean)
    fun setOnMapClickListener(callback: JalveraOnMapClickListener)

    /**
     * Kotlin fixes the null zoom default here and forbids overrides from changing it, so callers
     * may omit zoom for every implementation.
     */
    fun animateCamera(latitude: Double?, longitude: Double?, zoom: Float? = null)

    fun addMarker(options: JalveraMarkerOptions): JalveraMapMarker?
    fun clearOverlays()
    /**
     * The result holds positions, not JalveraMapMarker objects, so it cannot be used to remove or
     * restyle markers.
     */
    val markers: List<JalveraLatLng>
    fun getCenter(): JalveraLatLng?
    fun getTargetPosition(): JalveraLatLng?
    fun getZoomLevel(): Float

    /**
     * The points parameter is typed as java.util.ArrayList rather than List, so callers holding a
     * read-only List must copy it first.
     */
    fun animateToBounds(
        points: ArrayList<JalveraLatLng>,
        height: Int,
        paddingOffset: Int,
        padding: Int,
        callback: () -> Unit
    )

    fun zoomIn()
    fun showMarkers(
        markers: List<JalveraLatLng>,
        style: Int
    )

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setMarkersIcon(
        markers: List<JalveraLatLng>,
        visibility: Int?
    )

    fun setCenter(location: JalveraLatLng)

    fun isLocationEnabled(): Boolean

    fun isIndoorEnabled(): Boolean

    fun isMapLoaded(): Boolean

    fun isTrafficEnabled(): Boolean

    fun isGoogleMaps(): Boolean

    fun setMapType(type: Int)

    fun setMyLocationEnabled(visible: Boolean)

    fun setGesturesEnabled(
        zoomEnabled: Boolean,
        isHuaweiMapzoomEnabled: Boolean
    )

    fun setOnMarkerDragListener(listener: JalveraOnMarkerDragListener)

    /**
     * The method returns Unit, so no snapshot bitmap can come back through this call.
     */
    fun takeSnapshot(callbackSnapShoot: Boolean, bitmap: Bitmap?)

    fun setRotateGesturesEnabled(isEnabled: Boolean)

    fun hideInfoWindows()

    fun setInfoWindowView(view: View)

    /**
     * The radius is passed as a Float, while JalveraCircle.radius reads back as a Double.
     */
    fun addCircle(
        circleCenter: JalveraLatLng,
        circleRadius: Float,
        circleColor: Int,
        circleBackgroundColor: Int,
        circleWidth: Double
    ): JalveraCircle?

    fun moveCamera(circleCenter: JalveraLatLng, zoomLevel: Float)

    fun startLocationUpdates()

    fun stopLocationUpdates()

    fun showLocation(location: Location)

    fun restoreSettings(savedInstanceState: Parcelable?)

    val northEast: JalveraLatLng?

    fun clear()
}
