/*
 * Wraps a Google Maps SupportMapFragment behind JalveraMapManager, converting JalveraLatLng values
 * to LatLng and wrapping returned Marker and Circle objects in Jalvera types. initialize builds
 * the fragment, getMapAsync stores the caller's callback and requests the map, and onMapReady
 * stores the GoogleMap before forwarding readiness. Polygon and marker state is kept as
 * PolygonOptions and MarkerOptions fields, which the save and restore methods exchange as
 * Parcelables and which onPause and onResume draw. Listener setters only reach the map if it is
 * already ready, so they must be called after onMapReady.
 */
package com.jalvera.ui.publishing.fragment.map.google

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Parcelable
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.jalvera.arch.util.extension.setGone
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMarkerDragListener

/**
 * Adapts a GoogleMap and its SupportMapFragment to JalveraMapManager. The map is only reachable
 * after setMapReadyCallback has requested it and onMapReady has run, so most calls before that do
 * nothing.
 */
@SuppressLint("PotentialBehaviorOverride")
class GoogleMapManager : JalveraMapManager, OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener {
    /**
     * Set only by initialize; getMapAsync and hideInfoWindows do nothing while it is null.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Assigned only in onMapReady and never cleared, so every map call before that is skipped by
     * the safe calls or throws at a !!.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Written by showMarkers and restoreState; read by markers, getSavedState, isMapLoaded and
     * onPause.
     */
    private var polygonOptions: PolygonOptions? = null
    private var mapClickListener: JalveraOnMapClickListener? = null
    private var markerDragListener: JalveraOnMarkerDragListener? = null
    /**
     * Written together with lastLatLng by setCenter and showLocation; getCenter returns it
     * unchanged.
     */
    private var currentLatLng: JalveraLatLng? = null
    /**
     * Written only by restoreSettings, so restoreSettings must run before initialize for the
     * fragment to open at this position.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Written by restoreCameraState and takeSnapshot; onResume draws it and isLocationEnabled
     * reports whether it is set.
     */
    private var markerOptions: MarkerOptions? = null
    private var mapReadyCallback: JalveraOnMapReadyCallback? = null

    /**
     * Used by takeSnapshot as the marker position and by clearOverlays as the camera target.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Becomes true once and is never reset.
     */
    private var mapReady = false
    private var marker: Marker? = null
    /**
     * The polygon drawn by the latest onPause, kept so the next onPause can remove it first.
     */
    private var polygon: Polygon? = null

    /**
     * useViewLifecycleInFragment ties the map to the fragment's view lifecycle; a null context
     * skips MapsInitializer but still creates the fragment.
     */
    override fun initialize(context: Context?) {
        val options = GoogleMapOptions()
            .useViewLifecycleInFragment(true)

        cameraPosition?.run {
            options.camera(this)
        }

        mapFragment = SupportMapFragment.newInstance(
            options
        )

        context?.run {
            MapsInitializer.initialize(this)
        }
    }

    @SuppressLint("MissingPermission")
    override fun applySettings(mapSettings: MapSettings) {
        googleMap?.apply {
            this.isMyLocationEnabled = mapSettings.isShowMarkers
            this.mapType = mapSettings.mapType
            this.uiSettings?.apply {
                this.isZoomControlsEnabled = mapSettings.isShowBuildings
                this.isMyLocationButtonEnabled = mapSettings.isShowTransit
                this.isMapToolbarEnabled = mapSettings.isShowTraffic
            }
        }
    }

    /**
     * Returns the position last given to restoreSettings, not the live camera.
     */
    override fun saveCameraState(): CameraPosition? = cameraPosition

    override fun restoreSettings(savedState: Parcelable?) {
        // A null or non-CameraPosition value clears the stored position.
        cameraPosition = savedState as? CameraPosition
    }

    /**
     * Unlike restoreSettings, a null or mismatched value leaves the stored polygon options
     * unchanged.
     */
    override fun restoreState(savedState: Parcelable?) {
        (savedState as? PolygonOptions)?.run {
            polygonOptions = this
        }
    }

    override fun restoreCameraState(savedState: Parcelable?) {
        (savedState as? MarkerOptions)?.run {
            markerOptions = this
        }
    }

    /**
     * Both fields are set before the callback, so the callback can already use the map methods.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapReady = true
        this.googleMap = googleMap

        mapReadyCallback?.onMapReady()
    }

    /**
     * Reports map readiness only.
     */
    override fun isTrafficEnabled(): Boolean = mapReady

    override fun isGoogleMaps() = true

    /**
     * Pairs with restoreState to carry the polygon options through saved state.
     */
    override fun getSavedState(): PolygonOptions? = polygonOptions

    /**
     * Pairs with restoreCameraState to carry the marker options through saved state.
     */
    override fun saveState(): MarkerOptions? = markerOptions

    /**
     * If the map is not ready yet, the JalveraLatLng is built from null.
     */
    override fun getCurrentLocation(): JalveraLatLng =
        JalveraLatLng(googleMap?.cameraPosition?.target)

    /**
     * Only records the center; the camera does not move.
     */
    override fun setCenter(latLng: JalveraLatLng) {
        this.lastLatLng = LatLng(latLng.latitude, latLng.longitude)
        this.currentLatLng = latLng
    }

    override fun getCenter(): JalveraLatLng? = currentLatLng

    /**
     * Lists the stored polygon's vertices, for example three points after showMarkers with three
     * points, or an empty list when none are stored.
     */
    override val markers: List<JalveraLatLng> get() {
        val polygon = polygonOptions?.points ?: listOf()
        return polygon.map { JalveraLatLng(it) }.toList()
    }

    /**
     * Replaces any earlier polygon options; nothing is drawn until onPause. An empty list still
     * stores options, so isMapLoaded turns true.
     */
    override fun showMarkers(latLngs: List<JalveraLatLng>, color: Int) {
        this.polygonOptions = PolygonOptions().apply {
            latLngs.forEach { latLng ->
                add(
                    LatLng(latLng.latitude, latLng.longitude)
                )
            }
        }

        // Stroke and fill share one color.
        polygonOptions?.strokeColor(color)?.fillColor(color)
    }

    /**
     * An empty list makes bounds.build() throw, because the builder needs at least one point.
     */
    override fun setMarkersIcon(latLngs: List<JalveraLatLng>, padding: Int?) {
        val bounds = LatLngBounds.Builder()
        latLngs.forEach {
            bounds.include(
                LatLng(it.latitude, it.longitude)
            )
        }

        // Without an explicit padding the current zoom level is used instead
        val aPadding = padding ?: googleMap?.cameraPosition!!.zoom.toInt()

        // The padding is in pixels and the animation lasts 2000 ms; with padding null and zoom
        // 14.7 the padding becomes 14. A null padding before the map is ready throws at the !!.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds.build(), aPadding), 2000, null
        )
    }

    /**
     * Returns early when either coordinate is null or the map is not ready; a null zoom keeps the
     * current zoom.
     */
    override fun animateCamera(latitude: Double?, longitude: Double?, zoom: Float?) {
        if (latitude == null || longitude == null) return
        googleMap ?: return

        val location = LatLng(latitude, longitude)
        val zoomLevel = zoom ?: googleMap?.cameraPosition!!.zoom

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location, zoomLevel)
        )
    }

    override fun setGesturesEnabled(rotateGesturesEnabled: Boolean, pinchToZoomEnabled: Boolean) {
        googleMap?.uiSettings?.isRotateGesturesEnabled = rotateGesturesEnabled
        googleMap?.uiSettings?.isZoomGesturesEnabled = pinchToZoomEnabled
    }

    override fun setInfoWindowView(infoContentsView: View) {
        // googleMap has no API
    }

    override fun hideInfoWindows() {
        // Hides a view found beside the view with id 1 inside the map fragment's layout
        mapFragment?.view?.findViewById<View?>(1)?.parent?.let {
            // Only a parent that is a View is searched; otherwise nothing happens.
            if (it is View) {
                val childView = it.findViewById<View>(2)
                childView?.setGone()
            }
        }
    }

    /**
     * True once showMarkers or restoreState has stored polygon options.
     */
    override fun isMapLoaded(): Boolean = polygonOptions != null

    /**
     * True once takeSnapshot or restoreCameraState has stored marker options.
     */
    override fun isLocationEnabled(): Boolean = markerOptions != null

    /**
     * Its only effect is zooming the camera out one level on each call.
     */
    override fun startLocationUpdates() {
        googleMap?.let {
            it.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    override fun stopLocationUpdates() = Unit

    /**
     * Sets both center fields; the camera does not move.
     */
    override fun showLocation(location: Location) {
        lastLatLng = LatLng(location.latitude, location.longitude)
        currentLatLng = JalveraLatLng(lastLatLng!!)
    }

    /**
     * Does nothing until setCenter or showLocation has set lastLatLng. The icon is applied to the
     * same options object after it is stored, so the stored options get it, and onResume draws
     * them.
     */
    override fun takeSnapshot(visible: Boolean, icon: Bitmap?) {
        lastLatLng?.let {
            val options = MarkerOptions().visible(visible)
                .position(it)
            markerOptions = options
            if (icon != null) {
                options.icon(BitmapDescriptorFactory.fromBitmap(icon))
            }
        }
    }

    /**
     * If the map is not ready, the returned JalveraCircle wraps null.
     */
    override fun addCircle(
        latLng: JalveraLatLng,
        strokeWidth: Float,
        strokeColor: Int,
        fill: Int,
        radius: Double
    ): JalveraCircle {
        // The radius is in meters.
        return JalveraCircle(
            googleMap?.addCircle(
                CircleOptions()
                    .center(LatLng(latLng.latitude, latLng.longitude))
                    .strokeWidth(strokeWidth)
                    .strokeColor(strokeColor)
                    .fillColor(fill)
                    .radius(radius)
            )
        )
    }

    /**
     * A null position throws at the !!. The title becomes the marker's snippet, the anchor applies
     * only when both parts are set, and an icon resource overrides a bitmap icon.
     */
    override fun addMarker(markerOptions: JalveraMarkerOptions): JalveraMapMarker {
        val options = MarkerOptions().visible(markerOptions.isVisible())
            .position(LatLng(markerOptions.getPosition()!!.latitude, markerOptions.getPosition()!!.longitude))
            .snippet(markerOptions.getTitle())

        if (markerOptions.getAnchorU() != null && markerOptions.getAnchorV() != null) {
            options.anchor(markerOptions.getAnchorU()!!, markerOptions.getAnchorV()!!)
        }

        if (markerOptions.getIcon() != null) {
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    markerOptions.getIcon()!!
                )
            )
        }

        if (markerOptions.getIconResource() != null) {
            options.icon(
                BitmapDescriptorFactory.fromResource(
                    markerOptions.getIconResource()!!
                )
            )
        }

        return JalveraMapMarker(
            googleMap?.addMarker(options)
        )
    }

    /**
     * Removes everything drawn, but the stored options stay, so onResume and onPause draw them
     * again.
     */
    override fun clear() {
        googleMap?.clear()
    }

    /**
     * If the map is not ready, the listener is stored but not registered until this is called
     * again.
     */
    override fun setOnMapClickListener(mapClickListener: JalveraOnMapClickListener) {
        this.mapClickListener = mapClickListener
        googleMap?.setOnMapClickListener(this)
    }

    override fun setOnMarkerDragListener(markerDragListener: JalveraOnMarkerDragListener) {
        this.markerDragListener = markerDragListener
        googleMap?.setOnMarkerDragListener(this)
    }

    override fun onMapClick(latLng: LatLng) {
        mapClickListener?.onMapClick(JalveraLatLng(latLng))
    }

    /**
     * The three drag callbacks wrap the Google marker and forward it to the stored listener, if
     * there is one.
     */
    override fun onMarkerDragStart(marker: Marker) {
        markerDragListener?.onMarkerDragStart(JalveraMapMarker(marker))
    }

    override fun onMarkerDrag(marker: Marker) {
        markerDragListener?.onMarkerDrag(JalveraMapMarker(marker))
    }

    override fun onMarkerDragEnd(marker: Marker) {
        markerDragListener?.onMarkerDragEnd(JalveraMapMarker(marker))
    }

    override val fragment: SupportMapFragment? get() = mapFragment

    /**
     * Uses the bottom-right corner of the visible region; wraps null if the map is not ready.
     */
    override fun getTargetPosition(): JalveraLatLng =
        JalveraLatLng(googleMap?.projection?.visibleRegion?.nearRight)

    /**
     * Throws before the map is ready because of the !!; southWest behaves the same way.
     */
    override val northEast: JalveraLatLng get() {
        val corner = googleMap?.projection?.visibleRegion?.latLngBounds?.northeast!!
        return JalveraLatLng(corner.latitude, corner.longitude)
    }

    override val southWest: JalveraLatLng get() {
        val corner = googleMap?.projection?.visibleRegion?.latLngBounds?.southwest!!
        return JalveraLatLng(corner.latitude, corner.longitude)
    }

    /**
     * Uses the top-left corner of the visible region; wraps null if the map is not ready.
     */
    override fun getLastKnownLocation(): JalveraLatLng =
        JalveraLatLng(googleMap?.projection?.visibleRegion?.farLeft)

    /**
     * Jumps without animation.
     */
    override fun moveCamera(latLng: JalveraLatLng, zoom: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLng.latitude, latLng.longitude), zoom
            )
        )
    }

    /**
     * width and height are the pixel size the bounds must fit in. The callback runs only when the
     * animation finishes, never on cancel or when the map is not ready, and an empty list throws
     * at build.
     */
    override fun animateToBounds(
        locations: ArrayList<JalveraLatLng>,
        width: Int,
        height: Int,
        padding: Int,
        callback: (() -> Unit)
    ) {
        val bounds = LatLngBounds.builder()

        locations.forEach {
            bounds.include(LatLng(it.latitude, it.longitude))
        }

        val update = CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, padding)
        googleMap?.animateCamera(
            update,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    callback.invoke()
                }

                override fun onCancel() = Unit
            }
        )
    }

    /**
     * Throws before the map is ready.
     */
    override fun getZoomLevel(): Float = googleMap?.cameraPosition?.zoom!!

    /**
     * Requires initialize first; otherwise the request is skipped and the callback never runs.
     */
    override fun getMapAsync(mapReadyCallback: JalveraOnMapReadyCallback) {
        this.mapReadyCallback = mapReadyCallback
        mapFragment?.getMapAsync(this)
    }

    override fun isIndoorEnabled(): Boolean = true

    /**
     * Removes nothing; it only jumps to lastLatLng at zoom level 5, if set.
     */
    override fun clearOverlays() {
        lastLatLng?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 5f))
        }
    }

    override fun zoomIn() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    /**
     * Each call replaces the marker with a new one from the stored options, kept in marker for
     * onDestroy.
     */
    override fun onResume() {
        markerOptions
            ?.let {
                marker?.remove()
                marker = googleMap?.addMarker(it)
            }
    }

    /**
     * Each call replaces the polygon added by the previous call with the stored one.
     */
    override fun onPause() {
        polygonOptions?.let {
            polygon?.remove()
            polygon = googleMap?.addPolygon(it)
        }
    }

    /**
     * Removes only the marker drawn by onResume; the polygon stays on the map.
     */
    override fun onDestroy() {
        marker?.remove()
    }

    /**
     * The callback runs on every camera move, replacing any earlier camera-move listener.
     */
    override fun setOnMapLoadedCallback(callback: () -> Unit) {
        googleMap?.setOnCameraMoveListener { callback.invoke() }
    }

    /**
     * Replaces any earlier idle listener; skipped if the map is not ready.
     */
    override fun setOnCameraIdleCallback(callback: () -> Unit) {
        googleMap?.setOnCameraIdleListener { callback.invoke() }
    }

    /**
     * Handles marker clicks; returning true consumes the click and suppresses the default marker
     * behavior.
     */
    override fun setOnCameraChangeListener(callback: (JalveraMapMarker) -> Boolean) {
        googleMap?.setOnMarkerClickListener { callback.invoke(JalveraMapMarker(it)) }
    }

    /**
     * Expects one of the GoogleMap.MAP_TYPE_* values.
     */
    override fun setMapType(type: Int) {
        googleMap?.mapType = type
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocationEnabled(enabled: Boolean) {
        googleMap?.isMyLocationEnabled = enabled
    }

    override fun setRotateGesturesEnabled(enabled: Boolean) {
        googleMap?.uiSettings?.isRotateGesturesEnabled = enabled
    }

    /**
     * Padding values are in pixels and shift the map's usable area and camera center.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }
}
