/*
 * Stands in as a map manager that does nothing: every setter, listener registration, camera move
 * and lifecycle call has an empty body, and every query returns a fixed value. Queries answer
 * null, false, 0f, an empty list, or a freshly built default JalveraLatLng or JalveraMapMarker. No
 * field holds state, so calls can come in any order and earlier calls never change later answers.
 * Registered callbacks, including the map-ready callback and animation finish actions, are dropped
 * without being run.
 */
package com.jalvera.ui.publishing.fragment.map.empty

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMarkerDragListener

@StabilityInferred(parameters = 1)
class EmptyMapManager : JalveraMapManager {
    /**
     * The Nothing? type allows null as the only value; getCenter, saveState, saveCameraState,
     * getSavedState and addCircle are declared the same way.
     */
    override val fragment: Nothing? get() {
        return null
    }

    override fun initialize(context: Context?) {}
    override fun applySettings(mapSettings: MapSettings) {}
    override fun setGesturesEnabled(scroll: Boolean, zoom: Boolean) {}
    /**
     * Always 0f, even after moveCamera or zoomIn, because no zoom level is stored.
     */
    override fun getZoomLevel(): Float {
        return 0f
    }

    override fun getCenter(): Nothing? {
        return null
    }

    override fun moveCamera(jalveraLatLng: JalveraLatLng, zoomLevel: Float) {
        // No operation for moving the camera in an empty implementation
    }

    override fun animateCamera(latitude: Double?, longitude: Double?, zoomLevel: Float?) {
        // No operation for animating the camera in an empty implementation
    }

    override fun zoomIn() {}
    override fun setMapType(mapType: Int) {}
    override fun isLocationEnabled(): Boolean {
        return false
    }

    override fun isGoogleMaps() = false

    override fun isTrafficEnabled(): Boolean {
        return false
    }

    override fun isIndoorEnabled(): Boolean {
        return false
    }

    override fun clear() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onDestroy() {}
    override fun setMyLocationEnabled(enabled: Boolean) {}
    override fun setRotateGesturesEnabled(enabled: Boolean) {}
    override fun saveState(): Nothing? {
        return null
    }

    override fun restoreState(state: Parcelable?) {
        // No operation for restoring state in an empty implementation
    }

    /**
     * Returns a new default JalveraLatLng rather than null. Callers that treat a non-null
     * result as a real fix will see default coordinates instead.
     */
    override fun getCurrentLocation(): JalveraLatLng? {
        return JalveraLatLng()
    }

    override fun startLocationUpdates() {}
    override fun stopLocationUpdates() {}
    override fun takeSnapshot(ready: Boolean, bitmap: Bitmap?) {}
    /**
     * Each call builds a new default instance, the same value getCurrentLocation gives.
     */
    override fun getLastKnownLocation(): JalveraLatLng? {
        return JalveraLatLng()
    }

    override fun addMarker(jalveraMarkerOptions: JalveraMarkerOptions): JalveraMapMarker? {
        // The options are ignored and the returned marker is not added anywhere, so markers stays
        // empty afterwards.
        return JalveraMapMarker()
    }

    override fun showMarkers(jalveraLatLngList: List<JalveraLatLng>, iconResId: Int) {}
    override fun showLocation(lastLocation: Location) {}
    override fun clearOverlays() {}
    /**
     * onFinish is never invoked, so anything chained to run after the animation does not run.
     */
    override fun animateToBounds(
        jalveraLatLngs: ArrayList<JalveraLatLng>,
        width: Int,
        height: Int,
        centerOffset: Int,
        onFinish: Function0<Unit>
    ) {
        // No operation for animating to bounds in an empty implementation
    }

    /**
     * A new empty list on every read; nothing passed to addMarker or showMarkers ever appears
     * here.
     */
    override val markers: List<JalveraLatLng> get() {
        return mutableListOf()
    }

    /**
     * Gives the same default value as northEast, so the reported bounds collapse to a single
     * point.
     */
    override val southWest: JalveraLatLng? get() {
        return JalveraLatLng()
    }

    override fun hideInfoWindows() {}
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}
    override fun setInfoWindowView(infoContentsView: View) {}
    /**
     * The callback is dropped and never called, so setup that waits on map readiness does not
     * proceed.
     */
    override fun getMapAsync(jalveraOnMapReadyCallback: JalveraOnMapReadyCallback) {}
    override val northEast: JalveraLatLng? get() {
        return JalveraLatLng()
    }

    override fun setOnCameraChangeListener(markerClickListener: (JalveraMapMarker) -> Boolean) {
        // No operation for the marker click listener in an empty implementation
    }

    override fun setMarkersIcon(latLngList: List<JalveraLatLng>, iconResId: Int?) {}
    override fun setOnCameraIdleCallback(onCameraIdle: () -> Unit) {}
    override fun setOnMapLoadedCallback(onCameraMove: () -> Unit) {}
    override fun setOnMapClickListener(mapClickListener: JalveraOnMapClickListener) {}
    override fun setOnMarkerDragListener(markerDragListener: JalveraOnMarkerDragListener) {}
    /**
     * Stays false for good, since nothing loads and setOnMapLoadedCallback never runs its
     * callback.
     */
    override fun isMapLoaded(): Boolean = false
    override fun setCenter(jalveraLatLng: JalveraLatLng)  {}
    /**
     * Returns a fresh default position no matter what setCenter or moveCamera received.
     */
    override fun getTargetPosition(): JalveraLatLng {
        return JalveraLatLng()
    }

    override fun restoreCameraState(savedCameraState: Parcelable?) {}

    override fun saveCameraState(): Nothing? {
        return null
    }

    override fun getSavedState(): Nothing? {
        return null
    }

    override fun restoreSettings(mapSettings: Parcelable?) {}

    /**
     * All drawing arguments are ignored, and the Nothing? return means callers always get null.
     */
    override fun addCircle(
        center: JalveraLatLng,
        strokeWidth: Float,
        strokeColor: Int,
        fillColor: Int,
        radius: Double
    ): Nothing? {
        return null
    }
}
