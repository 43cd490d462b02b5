/*
 * Adapts the Huawei HMS map SDK to the JalveraMapManager interface: initialize builds a
 * SupportMapFragment, getMapAsync waits for onMapReady to supply the HuaweiMap, and SDK click and
 * drag callbacks are forwarded to Jalvera listeners as Jalvera wrapper types. Most calls use
 * huaweiMap through safe calls, so they do nothing until onMapReady has run. Overlay options are
 * kept in fields and placed on the map only in the lifecycle hooks: the polygon in onPause and the
 * marker in onResume. Saved and restored state pairs up by type: PolygonOptions, MarkerOptions and
 * CameraPosition.
 */
package com.jalvera.ui.publishing.fragment.map.huawei

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Parcelable
import android.view.View
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.Polygon
import com.huawei.hms.maps.model.PolygonOptions
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMarkerDragListener

class HuaweiMapManager : JalveraMapManager, OnMapReadyCallback, HuaweiMap.OnMapClickListener,
    HuaweiMap.OnMarkerDragListener {

    /**
     * Assigned only in onMapReady, so until then every safe call on it is skipped and getters fall
     * back to defaults or null-holding wrappers.
     */
    private var huaweiMap: HuaweiMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Set by showLocation and setCenter; takeSnapshot uses it as the marker position and
     * clearOverlays as the camera target.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Assigned only by restoreSettings and read by initialize, so restoreSettings must run before
     * initialize to set the starting camera.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Options for the marker that onResume adds; set by takeSnapshot or restoreCameraState, and
     * isLocationEnabled reports whether it is set.
     */
    private var markerOptions: MarkerOptions? = null
    /**
     * Built by showMarkers or restoreState; drives isMapLoaded, markers, getSavedState and the
     * polygon added in onPause.
     */
    private var polygonOptions: PolygonOptions? = null
    /**
     * Holds the one polygon currently on the map so the next onPause can remove it before adding a
     * new one.
     */
    private var polygon: Polygon? = null
    /**
     * Holds the one marker added by onResume so the next resume or onDestroy can remove it.
     */
    private var marker: Marker? = null
    private var markerDragListener: JalveraOnMarkerDragListener? = null
    private var mapClickListener: JalveraOnMapClickListener? = null
    private var mapReadyCallback: JalveraOnMapReadyCallback? = null
    /**
     * Becomes true in onMapReady and is never reset; isTrafficEnabled returns it.
     */
    private var mapReady = false
    /**
     * Value returned by getCenter, written by showLocation and setCenter.
     */
    private var lastLatLng: JalveraLatLng? = null
    override fun initialize(context: Context?) {
        val huaweiMapOptions = HuaweiMapOptions().apply {
            useViewLifecycleInFragment(true)
            // The starting camera is applied only when restoreSettings has stored a
            // CameraPosition.
            cameraPosition?.let {
                camera(it)
            }
        }
        // With a null context the SDK setup is skipped, but the fragment is still created.
        context?.let {
            MapsInitializer.setApiKey("YOUR_HUAWEI_MAP_API_KEY")
            MapsInitializer.initialize(it)
        }
        // Each call creates a new fragment and drops the reference to the previous one.
        mapFragment = SupportMapFragment.newInstance(huaweiMapOptions)
    }

    override fun getMapAsync(mapReadyCallback: JalveraOnMapReadyCallback) {
        // Stored first so onMapReady can forward readiness; if initialize never ran, mapFragment
        // is null and the callback never fires.
        this.mapReadyCallback = mapReadyCallback
        mapFragment?.getMapAsync(this)
    }

    override val fragment get() = mapFragment

    override fun setOnMapClickListener(listener: JalveraOnMapClickListener) {
        this.mapClickListener = listener
        // Registers with the map only if it is ready; called earlier, the listener is stored but
        // onMapClick is not hooked up until this is called again.
        huaweiMap?.setOnMapClickListener(this)
    }

    override fun setOnCameraChangeListener(listener: (marker: JalveraMapMarker) -> Boolean) {
        // Installs a marker-click listener; the Boolean from the lambda is handed back to the SDK
        // as the click's handled result.
        huaweiMap?.setOnMarkerClickListener { huaweiMarker ->
            listener.invoke(JalveraMapMarker(huaweiMarker))
        }
    }

    override fun setOnMapLoadedCallback(callback: () -> Unit) {
        // The callback runs on every camera-move event, which can be many times during one
        // gesture.
        huaweiMap?.setOnCameraMoveListener { callback.invoke() }
    }

    override fun showMarkers(list: List<JalveraLatLng>, iconResId: Int) {
        // Fresh options on each call, so points from earlier calls are discarded; an empty list
        // leaves a polygon with no points while isMapLoaded still turns true.
        polygonOptions = PolygonOptions()
        list.forEach { latLng ->
            polygonOptions?.add(LatLng(latLng.latitude, latLng.longitude))
        }
        // The same Int is used as both stroke and fill colour.
        polygonOptions?.strokeColor(iconResId)?.fillColor(iconResId)
    }

    override fun isMapLoaded() = polygonOptions != null

    override fun isIndoorEnabled() = false

    override fun takeSnapshot(isVisible: Boolean, bitmap: Bitmap?) {
        // Position is null if neither showLocation nor setCenter has run; with a null bitmap no
        // icon descriptor is built.
        markerOptions = MarkerOptions()
            .draggable(isVisible)
            .position(currentLatLng)
            .icon(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
    }

    override fun restoreState(state: Parcelable?) {
        (state as? PolygonOptions)?.let {
            polygonOptions = it
        }
    }

    /**
     * Pairs with restoreCameraState, which accepts MarkerOptions.
     */
    override fun saveState() = markerOptions

    override fun applySettings(mapSettings: MapSettings) {
        // Settings map to map flags as written: isShowMarkers to the my-location layer,
        // isShowTraffic to the toolbar, isShowTransit to the location button, isShowBuildings to
        // the zoom controls.
        huaweiMap?.apply {
            isMyLocationEnabled = mapSettings.isShowMarkers
            mapType = mapSettings.mapType
            uiSettings.apply {
                isMapToolbarEnabled = mapSettings.isShowTraffic
                isMyLocationButtonEnabled = mapSettings.isShowTransit
                isZoomControlsEnabled= mapSettings.isShowBuildings
            }
        }
    }

    /**
     * Pairs with restoreSettings, which accepts a CameraPosition.
     */
    override fun saveCameraState() = cameraPosition

    override fun restoreCameraState(state: Parcelable?) {
        (state as? MarkerOptions)?.let {
            this.markerOptions = it
        }
    }

    override fun restoreSettings(state: Parcelable?) {

        // Unlike the other restore methods, any non-CameraPosition state, including null, clears
        // the stored camera.
        this.cameraPosition = (state as? CameraPosition)
    }

    override fun isLocationEnabled() = markerOptions != null
    override val southWest: JalveraLatLng get() {
        // Each coordinate falls back to 0.0 separately when the map or its visible region is
        // unavailable.
        return JalveraLatLng(huaweiMap?.projection?.visibleRegion?.latLngBounds?.southwest?.latitude ?: 0.0, huaweiMap?.projection?.visibleRegion?.latLngBounds?.southwest?.longitude ?: 0.0)
    }

    override fun getLastKnownLocation(): JalveraLatLng {
        // Uses the far-left corner of the visible region; before the map is ready a null is
        // wrapped.
        return JalveraLatLng(huaweiMap?.projection?.visibleRegion?.farLeft)
    }

    /**
     * Pairs with restoreState, which accepts PolygonOptions.
     */
    override fun getSavedState() = polygonOptions

    override fun getZoomLevel(): Float {
        // Throws NullPointerException if called before onMapReady.
        return huaweiMap?.cameraPosition?.zoom!!
    }

    override fun setInfoWindowView(view: View) {
    }

    override fun setRotateGesturesEnabled(enabled: Boolean) {
        huaweiMap?.uiSettings?.setRotateGesturesEnabled(enabled)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        huaweiMap?.setPadding(left, top, right, bottom)
    }

    override fun animateCamera(lat: Double?, lng: Double?, zoomLevel: Float?) {
        // If either coordinate is null the camera does not move.
        if (lat != null && lng != null) {
            val latLng = LatLng(lat, lng)
            // Without a zoom level the current zoom is kept; this throws if the map is not ready.
            val zoom = zoomLevel ?: huaweiMap?.cameraPosition?.zoom!!
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            huaweiMap?.animateCamera(cameraUpdate)
        }
    }

    override fun addMarker(markerOptions: JalveraMarkerOptions): JalveraMapMarker {
        val latLng = markerOptions.getPosition()
        // Throws if getPosition is null; isVisible sets draggability and the title is stored as
        // the snippet.
        val huaweiMarkerOptions: MarkerOptions = MarkerOptions()
            .draggable(markerOptions.isVisible())
            .position(LatLng(latLng!!.latitude, latLng.longitude))
            .snippet(markerOptions.getTitle())

        val anchorU = markerOptions.getAnchorU()
        val anchorV = markerOptions.getAnchorV()
        // The anchor is applied only when both components are given.
        if (anchorU != null && anchorV != null) {
            huaweiMarkerOptions.anchor(anchorU, anchorV)
        }

        if (markerOptions.getIcon() != null) {
            huaweiMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerOptions.getIcon()!!))
        }
        // Applied after the bitmap icon, so when both are given the resource icon wins.
        if (markerOptions.getIconResource() != null) {
            huaweiMarkerOptions.icon(BitmapDescriptorFactory.fromResource(markerOptions
                .getIconResource()!!.toInt()))
        }
        // Before the map is ready this is null and is still wrapped and returned.
        val marker = huaweiMap?.addMarker(huaweiMarkerOptions)
        return JalveraMapMarker(marker)
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        // Set before the callback so code it runs sees the map as ready; listeners set earlier are
        // not re-registered here.
        this.mapReady = true
        this.huaweiMap = huaweiMap
        mapReadyCallback?.onMapReady()
    }

    override fun clearOverlays() {
        // Zooms to a fixed level of 5 around currentLatLng without removing any overlays; nothing
        // moves before a position is set.
        currentLatLng?.let {
            huaweiMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 5.0f))
        }
    }

    override fun showLocation(lastLocation: Location) {
        // The same point is kept both as an SDK LatLng and as the value getCenter returns.
        currentLatLng = LatLng(lastLocation.latitude, lastLocation.longitude)
        lastLatLng = JalveraLatLng(currentLatLng)
    }

    override fun moveCamera(position: JalveraLatLng, zoom: Float) {
        huaweiMap?.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(position.latitude, position.longitude), zoom)
        )
    }

    override fun isTrafficEnabled() = mapReady

    override fun isGoogleMaps() = false

    override fun setMyLocationEnabled(enabled: Boolean) {
        huaweiMap?.isMyLocationEnabled = enabled
    }

    override fun setMapType(type: Int) {
        huaweiMap?.mapType = type
    }

    override fun getTargetPosition(): JalveraLatLng {
        // Uses the near-right corner of the visible region.
        val bounds = huaweiMap?.projection?.visibleRegion
        return JalveraLatLng(bounds?.nearRight)
    }

    override fun getCurrentLocation(): JalveraLatLng {
        // The camera target, the point at the centre of the view.
        return JalveraLatLng(huaweiMap?.cameraPosition?.target)
    }

    override val northEast: JalveraLatLng get() {
        val bounds = huaweiMap?.projection?.visibleRegion?.latLngBounds
        // Same per-coordinate 0.0 fallback as southWest.
        return JalveraLatLng(bounds?.northeast?.latitude ?: 0.0, bounds?.northeast?.longitude ?: 0.0)
    }

    override fun setGesturesEnabled(allGesturesEnabled: Boolean, scrollEnabled: Boolean) {
        huaweiMap?.uiSettings?.apply {
            // Only rotate and zoom gestures change; scroll and tilt settings are left as they are.
            isRotateGesturesEnabled = allGesturesEnabled
            isZoomGesturesEnabled = scrollEnabled
        }
    }

    override fun addCircle(
        currentLocation: JalveraLatLng,
        strokeWidth: Float,
        strokeColor: Int,
        fillColor: Int,
        radius: Double
    ): JalveraCircle {
        // Before the map is ready the circle is null and is wrapped anyway.
        val circle = huaweiMap?.addCircle(
            CircleOptions().apply {
                center(LatLng(currentLocation.latitude, currentLocation.longitude))
                strokeWidth(strokeWidth)
                strokeColor(strokeColor)
                fillColor(fillColor)
                radius(radius)
            }
        )
        return JalveraCircle(circle)
    }

    override fun setCenter(mapCenterMarker: JalveraLatLng) {
        // Only the stored centre changes; the camera does not move until something such as
        // clearOverlays uses it.
        currentLatLng = LatLng(mapCenterMarker.latitude, mapCenterMarker.longitude)
        lastLatLng = mapCenterMarker
    }

    override fun getCenter(): JalveraLatLng? {
        return lastLatLng
    }

    override val markers: List<JalveraLatLng> get() {
        // Before any polygon options exist this yields an empty list.
        return polygonOptions?.points?.map {
            JalveraLatLng(it)
        } ?: emptyList()
    }

    override fun setOnMarkerDragListener(onMarkerDragListener: JalveraOnMarkerDragListener) {
        this.markerDragListener = onMarkerDragListener
        // As with map clicks, drag events reach the listener only if the map was ready when this
        // was called.
        huaweiMap?.setOnMarkerDragListener(this)
    }

    override fun onMarkerDragStart(huaweiMarker: Marker) {
        markerDragListener?.onMarkerDragStart(JalveraMapMarker(huaweiMarker))
    }

    override fun onMarkerDrag(huaweiMarker: Marker) {
        markerDragListener?.onMarkerDrag(JalveraMapMarker(huaweiMarker))
    }

    override fun onMarkerDragEnd(huaweiMarker: Marker) {
        markerDragListener?.onMarkerDragEnd(JalveraMapMarker(huaweiMarker))
    }

    override fun onMapClick(huaweiLatLng: LatLng) {
        mapClickListener?.onMapClick(JalveraLatLng(huaweiLatLng))
    }


    override fun setOnCameraIdleCallback(callback: () -> Unit) {
        huaweiMap?.setOnCameraIdleListener { callback.invoke() }
    }

    override fun animateToBounds(
        bounds: ArrayList<JalveraLatLng>,
        minZoom: Int,
        maxZoom: Int,
        padding: Int,
        onAnimationEnd: () -> Unit
    ) {
        val latLngBuilder = LatLngBounds.builder()
        bounds.forEach {
            latLngBuilder.include(LatLng(it.latitude, it.longitude))
        }
        val latLngBounds = latLngBuilder.build()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, minZoom, maxZoom, padding)
        // onAnimationEnd runs only when the animation finishes; a cancelled animation never calls
        // it.
        huaweiMap?.animateCamera(cameraUpdate, object : HuaweiMap.CancelableCallback {
            override fun onFinish() {
                onAnimationEnd.invoke()
            }

            override fun onCancel() {
            }
        })
    }

    override fun zoomIn() {
        // Animates the camera one zoom step out.
        huaweiMap?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    override fun setMarkersIcon(latLngList: List<JalveraLatLng>, padding: Int?) {
        val latLngBounds = LatLngBounds.Builder()
        latLngList.forEach {
            latLngBounds.include(LatLng(it.latitude, it.longitude))
        }
        // The Int is passed as the padding of newLatLngBounds; when null, the current zoom is
        // truncated, so a zoom of 12.7 gives 12, and it throws if the map is not ready.
        val zoom = padding ?: huaweiMap?.cameraPosition?.zoom!!.toInt()
        // Animates over 2000 ms with no completion callback.
        huaweiMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), zoom),
            2000,
            null
        )
    }

    override fun hideInfoWindows() {
        // Turns off the my-location layer.
        huaweiMap?.isMyLocationEnabled = false
    }

    override fun startLocationUpdates() {
        // Animates the camera one zoom step in.
        huaweiMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun stopLocationUpdates() {
        // Hides the on-screen zoom controls.
        huaweiMap?.uiSettings?.isZoomControlsEnabled=false
    }

    override fun onResume() {
        // Replaces the marker on every resume with one built from the options set by takeSnapshot
        // or restoreCameraState, if any were set.
        markerOptions?.let {
            marker?.remove()
            marker = huaweiMap?.addMarker(it)
        }
    }

    override fun onPause() {
        // The polygon built earlier is added to the map only here, replacing the copy added on
        // the previous pause.
        polygonOptions?.let {
            polygon?.remove()
            polygon = huaweiMap?.addPolygon(it)
        }
    }

    override fun onDestroy() {
        // Removes only the marker; the polygon and any circles or markers from addMarker stay.
        marker?.remove()
    }

    override fun clear() {
        // Removes every overlay from the map, but the stored options remain, so the next onPause
        // or onResume adds the polygon and marker again.
        huaweiMap?.clear()
    }
}
