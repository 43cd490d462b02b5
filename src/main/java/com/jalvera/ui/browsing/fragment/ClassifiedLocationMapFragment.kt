/*
 * Shows a classified's location on an embedded map, with map and satellite switching, a
 * street-view launch, directions through a floating speed-dial menu, and optional points of
 * interest filtered by category. The classified and the location-permission flag arrive in the
 * arguments bundle built by newInstance. onCreateView builds the MapUIController, onViewCreated
 * wires the views and attaches the map fragment, and onMapReady then draws the classified's pin or
 * circle. Camera callbacks, marker clicks and the category dialog all lead into requestPois, whose
 * PoiListCallback redraws the markers through addPoiMarkers. The markers list, selectedMarker,
 * selectedPoiId and selectedPoiIds are state shared by these paths, and the selected category ids
 * are kept across recreation through the saved-instance bundle.
 */
package com.jalvera.ui.browsing.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.internal.NavigationMenu
import com.jalvera.R
import com.jalvera.api.ListEntry
import com.jalvera.api.Utilities
import com.jalvera.api.entities.Section
import com.jalvera.model.location.entity.DistortedMap
import com.jalvera.model.poibrowsing.response.PoiObject
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.helper.PreferencesHelper
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.base.BaseFragment
import com.jalvera.base.FailBehavior
import com.jalvera.ui.browsing.MultiSelectionDialogFragment
import com.jalvera.messaging.bus.model.Request
import com.jalvera.messaging.bus.receiver.ResponseCallback
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.browsing.map.MapUIController
import com.jalvera.ui.browsing.map.StreetViewActivity
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.jalvera.ui.supplementary.InAppBrowserActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.text.DecimalFormat
import unnamed.FragmentClassifiedDetailMapBinding

/**
 * Acts as its own listener for clicks, map events, the speed-dial menu and the category dialog, so
 * every UI callback lands in one of the overrides below.
 */
class ClassifiedLocationMapFragment 
:BaseFragment<ClassifiedLocationMapFragment>()
,View.OnClickListener
,MapUIController.MapListener
,FabSpeedDial.MenuListener
,MultiSelectionDialogFragment.Listener
{

    // Names the toggle to highlight in updateMapButtons; STREET has no styling branch there, so
    // choosing it leaves both button styles as they were.
    enum class MapButton {
        MAP, SATELLITE, STREET
    }
    // Set by a marker click so that the next camera idle reloads POIs at once instead of after the
    // debounce delay; cleared when that reload runs.
    private var mapReloadPending: Boolean = false
    // Formats kilometre distances with at most two decimals, e.g. 1.23456 becomes 1.23 and 2.0
    // becomes 2.
    private val distanceFormat = DecimalFormat("#.##")
    // Bound to the looper of the thread that constructs the fragment; it only schedules and
    // cancels reloadRunnable.
    private val handler: Handler = Handler()
    // Kept as one instance so that removeCallbacks in onCameraMove cancels exactly the reload that
    // onCameraIdle posted.
    private var reloadRunnable = Runnable { requestPois() }

    // POI markers currently tracked on the map; it may also hold selectedMarker, which
    // addPoiMarkers puts back without recreating it.
    private val markers = ArrayList<JalveraMapMarker>()
    // The marker last redrawn by a click; clearPoiMarkers leaves it on the map while its POI id
    // still equals selectedPoiId.
    private var selectedMarker: JalveraMapMarker? = null
    // Id of the POI whose marker shows the tooltip, or -1 for none; createPoiMarker compares each
    // POI against it to choose the expanded layout.
    private var selectedPoiId = -1
    // Category ids chosen in the dialog; null until onViewCreated assigns it, and an empty list
    // means no POIs are requested.
    private var selectedPoiIds: ArrayList<String>? = null
    // Holds the last directions URL built by openDirections.
    private var directionsUri = String()
    // Filled with the classified's coordinates by moveToClassifiedLocation only when the exact pin
    // is shown; createPoiMarker measures POI distances from it, so with a hidden or distorted
    // location it keeps its initial coordinates.
    private val userLocation = Location("")

    // Bound in onCreateView; every view access below depends on onCreateView having run first.
    private lateinit var binding: FragmentClassifiedDetailMapBinding

    companion object {
        /**
         * Packs the classified and the location-permission flag into the arguments bundle; the
         * lazy properties below read them back under the same keys, so the keys must stay in step.
         */
        @JvmStatic
        fun newInstance(classifiedDetailObject: ClassifiedDetailObject, locationPermission: Boolean): ClassifiedLocationMapFragment {
            val bundle = Bundle()
            val fragment = ClassifiedLocationMapFragment()
            bundle.putParcelable("BUNDLE_CLASSIFIED_OBJECT", classifiedDetailObject)
            bundle.putBoolean("BUNDLE_LOCATION_PERMISSION", locationPermission)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Passed to the directions manager's getDirectionUrl; origin is the mode used by the show-map
    // menu item.
    enum class DirectionModes {
        origin, driving, walking, transit
    }

    // Created on first use with requireContext, so it must not be touched before the fragment is
    // attached; onCreateView makes the first access.
    private val jalveraMapManager: JalveraMapManager  by lazy {
        JalveraServicesFactory.getMapManager(requireContext())
    }
    // Built in onCreateView; the map callbacks and button handlers all dereference it, so they
    // assume the view has been created.
    private var mapController: MapUIController? = null
    // Base settings that the map and satellite buttons copy before changing the map type.
    private var mapSettings: MapSettings? = null
    // These values are passed as-is to MapSettings.Builder.mapType by the map and satellite
    // buttons.
    private val normalMapType = 1
    private val satelliteMapType = 4
    // Tracks the last map type sent to the controller; it starts as the normal type, matching
    // updateMapButtons(MAP) on a fresh start.
    private var currentMapType = normalMapType

    // Read lazily from the arguments; the !! makes a missing entry throw on first access.
    private val classifiedDetailObject: ClassifiedDetailObject by lazy {
        requireArguments().getParcelable<ClassifiedDetailObject>("BUNDLE_CLASSIFIED_OBJECT")!!
    }
    // False when the bundle lacks the key, since getBoolean defaults to false; passed to the
    // controller's my-location switch.
    private val mMyLocationEnabled: Boolean by lazy {
        requireArguments().getBoolean("BUNDLE_LOCATION_PERMISSION")
    }

    // Caches the scaled classified icon so that a later load reuses the first bitmap instead of
    // scaling again.
    private var markerBitmap: Bitmap? = null

    // Cancelling the dialog keeps the current categories and markers as they are.
    override fun onSelectionCancelled(tag: String) = Unit

    // With categories selected, reloads POIs for the new visible area. After a marker click the
    // reload runs at once; otherwise it waits 500 ms, so a further pan, which calls onCameraMove,
    // cancels it. With no categories nothing is requested.
    override fun onCameraIdle() {
        if (selectedPoiIds!!.size > 0) {
            if (mapReloadPending) {
                mapReloadPending = false
                requestPois()
            } else {
                handler.postDelayed(reloadRunnable, 500)
            }
        }
    }

    // Cancels a pending debounced reload so that only the final resting viewport triggers a
    // request.
    override fun onCameraMove() {
        handler.removeCallbacks(reloadRunnable)
    }

    // Applies the settings first so that the map type and options are in place before the
    // classified's location is drawn.
    override fun onMapReady() {
        mapController!!.applySettings()

        if (classifiedDetailObject != null) {
            moveToClassifiedLocation(classifiedDetailObject)
        }
    }

    // Redraws the clicked POI marker in selected or plain form and drops the previously selected
    // marker.
    override fun onMarkerClick(marker: JalveraMapMarker) {

        // Makes the camera idle that follows the click reload POIs immediately.
        mapReloadPending = true
        // The old selected marker is removed only when a different marker was clicked; a click on
        // the same marker is handled by the redraw below.
        if (selectedMarker != null && marker.getId() != selectedMarker?.getId()) {
            selectedMarker!!.remove()
            markers.remove(selectedMarker!!)
        }

        // An untagged marker leaves the POI state unchanged apart from the reload flag and the
        // removal above.
        if (marker.tag != null) {

            val poi = marker.tag as PoiObject
            val newPoiId = poi.id
            // Clicking the selected POI again toggles the selection off. Example: with
            // selectedPoiId 5, a click on POI 5 gives -1 and a click on POI 7 gives 7; a POI with
            // a null id gives -1.
            selectedPoiId = if (newPoiId != null && selectedPoiId == newPoiId) -1 else newPoiId ?: -1
            // createPoiMarker bakes the selected or plain look into the icon bitmap, so a new
            // marker is built instead of the old one being edited.
            marker.remove()
            markers.remove(marker)

            val markerOptions = createPoiMarker(poi)
            val newMarker = mapController!!.addMarkerWithOptions(markerOptions)!!
            // The tag is how clearPoiMarkers and the next click find the POI behind a marker.
            newMarker.tag = poi
            markers.add(newMarker)
            selectedMarker = newMarker
        }

    }

    // Shows the street-view button only when the first breadcrumb id equals "3518", compared
    // ignoring case. The tooltip beside it appears until the user dismisses it once, which onClick
    // records. In every other case, including a null breadcrumb list, both are hidden.
    private fun updateStreetViewButton() {

        if (classifiedDetailObject != null && classifiedDetailObject!!.categoryBreadcrumb != null) {

            if (classifiedDetailObject!!.categoryBreadcrumb!![0].id.equals("3518", ignoreCase = true)) {
                binding.mButtonStreetView!!.visibility = View.VISIBLE

                binding.lnrStreetToolTip!!.visibility =
                    if (!PreferencesHelper.getBoolean(requireContext(), "STREET_VIEW_TOOLTIP_IS_SHOWN", "", false)) View.VISIBLE else View.GONE

                return

            }
        }

        binding.mButtonStreetView!!.visibility = View.GONE
        binding.lnrStreetToolTip!!.visibility = View.GONE

    }

    // Sets the arrow backgrounds, routes the buttons, POI FAB and overlay to onClick and the
    // speed-dial to the menu callbacks, restores the directions tooltip's visibility and shows or
    // hides the POI container.
    private fun setupViews() {

        binding.viewStreetToolTip!!.background = VectorDrawableCompat.create(resources, R.drawable.top_arrow_blue, null)
        binding.layoutTooltipPoi.viewPoiToolTip!!.background =
            VectorDrawableCompat.create(resources, R.drawable.bottom_arrow_black, null)
        binding.directionsToolTipView.viewDirectionsToolTip!!.background =
            VectorDrawableCompat.create(resources, R.drawable.bottom_arrow_black, null)

        binding.mButtonMapView!!.setOnClickListener(this)
        binding.lnrStreetToolTip!!.setOnClickListener(this)
        binding.mButtonSatelliteView!!.setOnClickListener(this)
        binding.mButtonStreetView!!.setOnClickListener(this)

        binding.fabPoi!!.setOnClickListener(this)

        binding.mFabDirections!!.setMenuListener(this)
        binding.mFabOverlayLayout!!.setOnClickListener(this)

        // Opens the Google Maps terms page in the in-app browser.
        binding.imgGoogleTerms!!.setOnClickListener {
            startActivity(InAppBrowserActivity.createBaseIntent(
                hostContext,
                "https://www.google.com/intl/tr_US/help/terms_maps.html")) }

        // The stored int is used directly as a visibility: 0 is View.VISIBLE and 8 is View.GONE,
        // the two values setDirectionsTooltipVisible writes, and the default 0 shows the tooltip
        // the first time.
        binding.directionsToolTipView.root.visibility =
            PreferencesHelper.getInt(requireActivity(), "directions_tooltip", "com.jalvera.ui.prefs", 0)
        binding.directionsToolTipView.root.setOnClickListener(this)

        // With POIs enabled, the POI container is shown.
        if (classifiedDetailObject.disablePOI) {
            binding.lnrPoiContainer!!.visibility = View.GONE
        } else {
            binding.lnrPoiContainer!!.visibility = View.VISIBLE
        }
    }

    // Builds marker options by inflating the poi_marker layout, filling it in and turning it into
    // a bitmap icon. The POI matching selectedPoiId gets the tooltip with name and distance and
    // the selected icon; every other POI gets the default icon with the tooltip hidden. Either
    // icon path falls back to a fixed path when the POI has no category detail.
    private fun createPoiMarker(poi: PoiObject): JalveraMarkerOptions {

        val markerOptions = JalveraMarkerOptions()

        markerOptions.setPosition(JalveraLatLng(poi.location!!.lat, poi.location!!.lon))

        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val markerView = inflater.inflate(R.layout.poi_marker, null)

        val imgMarker = markerView.findViewById<ImageView>(R.id.imgMarker)
        val lnrToolTip = markerView.findViewById<LinearLayout>(R.id.lnrToolTip)

        val poiIconUrl : String

        if (poi.id != null && poi.id == selectedPoiId) {

            val txtName = markerView.findViewById<TextView>(R.id.txtName)
            val txtDistance = markerView.findViewById<TextView>(R.id.txtDistance)
            val viewBottomArrow = markerView.findViewById<View>(R.id.viewBottomArrow)
            viewBottomArrow.background = VectorDrawableCompat.create(resources, R.drawable.bottom_arrow_black, null)
            val poiLocation = Location("")
            poiLocation.latitude = poi.location!!.lat
            poiLocation.longitude = poi.location!!.lon
            // distanceTo returns metres; dividing by 1000 gives kilometres, e.g. 1534 m becomes
            // 1.534 and prints as "1.53 KM".
            val distance = userLocation.distanceTo(poiLocation) / 1000
            txtName.text = poi.name
            txtDistance.text = distanceFormat.format(distance) + " KM"
            lnrToolTip!!.visibility = View.VISIBLE
            poiIconUrl = if (poi.categoryDetail != null) poi.categoryDetail!!.selectedIconUrl!! else "/alisveris-secili"

        } else {
            lnrToolTip!!.visibility = View.GONE
            poiIconUrl = if (poi.categoryDetail != null) poi.categoryDetail!!.defaultIconUrl!! else "/alisveris"
        }

        Picasso.get()
            .load(getPoiIconUrl(poiIconUrl))
            .into(imgMarker)

        // Gives the detached view layout params sized to its content before it is turned into the
        // icon bitmap.
        markerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        markerOptions.setIcon(Utilities.createBitmapFromView(markerView))

        return markerOptions

    }

    // Replaces the POI markers with a fresh set from the response. The selected POI is not
    // recreated; its existing selectedMarker, which clearPoiMarkers left on the map, is put back
    // in the list. POIs with a null id are drawn as new plain markers.
    private fun addPoiMarkers(poiList: List<PoiObject>) {

        clearPoiMarkers()

        for (poi in poiList) {
            if (poi.id == null || selectedPoiId != poi.id) {
                val markerOptions = createPoiMarker(poi)
                val marker = mapController!!.addMarkerWithOptions(markerOptions)!!
                marker.tag = poi
                markers.add(marker)
            } else if (selectedMarker != null) markers.add(selectedMarker!!)
        }

    }

    // Asks for POIs in the visible area for the chosen categories. The argument order is
    // south-west lat, north-east lon, south-west lon, north-east lat. With no categories selected,
    // the selection is reset and every POI marker is cleared.
    private fun requestPois() {

        if (selectedPoiIds!!.size > 0 && jalveraMapManager.northEast != null && jalveraMapManager.southWest != null) {

            val northEast = jalveraMapManager.northEast!!
            val southWest = jalveraMapManager.southWest!!
            val request = model.browsing.searchPoisInArea(southWest.latitude, northEast.longitude, southWest.longitude, northEast.latitude, selectedPoiIds!!)
            sendRequest(request, PoiListCallback())

        } else {
            selectedPoiId = -1
            clearPoiMarkers()
        }

    }

    // Joins the classified's poiIconsPath and a relative icon path by plain concatenation, so the
    // path must carry its own leading slash, as the fallback values do.
    private fun getPoiIconUrl(path: String): String {

        return classifiedDetailObject.poiIconsPath + path

    }

    // Swaps the selected and unselected backgrounds and text colours between the map and satellite
    // buttons; STREET falls into the empty branch and leaves them untouched.
    private fun updateMapButtons(selectedButton: MapButton) {

        when (selectedButton) {

            MapButton.MAP -> {
                binding.mButtonMapView!!.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_selected_map))
                binding.mButtonMapView!!.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white))

                binding.mButtonSatelliteView!!.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_unselected_seatillete))
                binding.mButtonSatelliteView!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.baseBlue))
            }

            MapButton.SATELLITE -> {
                binding.mButtonSatelliteView!!.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_selected_seattilete))
                binding.mButtonSatelliteView!!.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white))

                binding.mButtonMapView!!.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_unselected_map))
                binding.mButtonMapView!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.baseBlue))
            }
            else ->
            {
            }

        }
    }

    // Held in a field because Picasso keeps only a weak reference to a Target, so a local object
    // could be collected before the load finishes.
    private val markerImageTarget = object : Target {
        // Scales the first loaded bitmap to 43 dp square and caches it; later loads reuse the
        // cache. When the fragment is detached, context is null and the unscaled bitmap is used as
        // it came. The classified pin is centred in both cases.
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            var cMarkerBitmap: Bitmap? = bitmap
            if (markerBitmap == null) {
                if (context != null) {
                    markerBitmap = Bitmap.createScaledBitmap(bitmap!!, 
                        ResourceUtilities.dpToPx(context, 43f), 
                        ResourceUtilities.dpToPx(context, 43f), false)
                    cMarkerBitmap = markerBitmap
                }
            } else cMarkerBitmap = markerBitmap
            mapController!!.addMarkerAndCenter(userLocation.latitude, userLocation.longitude,
                    cMarkerBitmap!!)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        // On failure the pin is still added, with a null bitmap.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            mapController!!.addMarkerAndCenter(userLocation.latitude, userLocation.longitude,
                null)
        }
    }

    // Shows a circle at the distorted centre with its km-based diameter when a distorted map is
    // present, a circle of size 1 at the real coordinates when the pin is hidden, and a pin
    // otherwise. Only the pin case sets userLocation. The pin uses the POI map icon when POIs are
    // allowed and an icon path exists; otherwise it gets no bitmap.
    private fun moveToClassifiedLocation(classifiedDetailObject: ClassifiedDetailObject) {
        val distortedMap: DistortedMap? = classifiedDetailObject.distortedMap
        if (distortedMap != null) {
            mapController!!.showCircle(distortedMap.distortedLatitude,
                    distortedMap.distortedLongitude, distortedMap.kmBasedDiameter.toFloat())
        } else if (classifiedDetailObject.classifiedPinHidden) {
            mapController!!.showCircle(classifiedDetailObject.latitude,
                    classifiedDetailObject.longitude, 1f)
        } else {
            userLocation.latitude = classifiedDetailObject.latitude.toDouble()
            userLocation.longitude = classifiedDetailObject.longitude.toDouble()
            val poiMapIcon = classifiedDetailObject.poiMapIcon
            val defaultIconUrl: String? = poiMapIcon?.defaultIconUrl
            if (!classifiedDetailObject.disablePOI && classifiedDetailObject.poiMapIcon != null && defaultIconUrl != null) {
                Picasso.get()
                    .load(getPoiIconUrl(defaultIconUrl))
                    .into(markerImageTarget)
            } else {
                mapController!!.addMarkerAndCenter(userLocation.latitude, userLocation.longitude,
                        null)
            }
        }
    }

    // Removes every tagged POI marker except the one for selectedPoiId, then empties the list;
    // addPoiMarkers puts the kept marker back. Untagged entries stay on the map but leave the
    // list.
    private fun clearPoiMarkers() {

        for (marker in markers) {
            if (marker.tag != null) {
                val poi = marker.tag as PoiObject
                val poiId: Int? = poi.id
                if (poiId == null || poiId != selectedPoiId) {
                    marker.remove()
                }
            }
        }
        markers.clear()
    }

    // A nested class without inner, so it holds no fragment reference and gets the fragment as the
    // receiver argument; on success it passes the list to addPoiMarkers.
    class PoiListCallback : ResponseCallback<ClassifiedLocationMapFragment, ListEntry<PoiObject>>() {
        override fun onSuccess(receiver: ClassifiedLocationMapFragment,
                                       request: Request<*>, result: ListEntry<PoiObject>) {
            super.onSuccess(receiver, request, result)
            receiver.addPoiMarkers(result)
        }
    }

    // Any item hides the directions tooltip, then opens directions in the matching mode; the item
    // is reported as handled whatever its id.
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

        setDirectionsTooltipVisible(false)

        when (menuItem.itemId) {
            R.id.fab_item_directions -> {
                openDirections(DirectionModes.driving)

            }
            R.id.fab_item_directions_public_transportation -> {
                openDirections(DirectionModes.transit)

            }
            R.id.fab_item_directions_walking -> {
                openDirections(DirectionModes.walking)

            }
            R.id.fab_item_show_map -> {
                openDirections(DirectionModes.origin)

            }
        }

        return true
    }

    // Builds a directions URL from the classified's coordinates and the mode, keeps it in
    // directionsUri and opens it with an ACTION_VIEW intent.
    private fun openDirections(directionModes: DirectionModes) {

        if (classifiedDetailObject == null) {
            return
        }

        val directionsHelper = JalveraServicesFactory.getDirectionsManager(requireContext())

        directionsUri = directionsHelper.getDirectionUrl(
            classifiedDetailObject.latitude,
            classifiedDetailObject.longitude,
            directionModes,
            requireContext()
        )

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(directionsUri)))

    }

    // Fades the dim overlay in to 0.6 over 100 ms when the menu opens and out over 300 ms when it
    // closes. AlphaAnimation does not change the view's alpha property, so opening sets alpha to
    // 0.6 at the end to hold the dim, and closing hides the view at the end and shows the
    // directions tooltip again.
    private fun animateFabOverlay(isShow: Boolean) {

        if (isShow) {
            val alphaAnim = AlphaAnimation(0.0f, 0.6f)
            alphaAnim.duration = 100
            alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.mFabOverlayLayout!!.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.mFabOverlayLayout!!.alpha = 0.60.toFloat()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
            binding.mFabOverlayLayout.startAnimation(alphaAnim)

        } else {
            val alphaAnim = AlphaAnimation(0.6f, 0f)
            alphaAnim.duration = 300
            alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    setDirectionsTooltipVisible(true)
                    binding.mFabOverlayLayout!!.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
            binding.mFabOverlayLayout.startAnimation(alphaAnim)
        }

    }

    override fun onMenuOpened() {
        animateFabOverlay(true)

    }

    override fun onMenuClosed() {
        animateFabOverlay(false)
    }

    // Hides the directions tooltip while the menu is prepared and lets the menu open.
    override fun onPrepareMenu(navigationMenu: NavigationMenu): Boolean {
        setDirectionsTooltipVisible(false)
        return true
    }

    // Dispatches every click registered in setupViews by view id.
    override fun onClick(v: View) {

        when (v.id) {

            // Tapping the dim overlay closes an open speed-dial menu, which then fades the overlay
            // out through onMenuClosed.
            R.id.mFabOverlayLayout -> {

                if (binding.mFabDirections!!.isMenuOpen()) {
                    binding.mFabDirections!!.closeMenu()
                }

            }
            R.id.mButtonStreetView -> {

                // Request code 2001 is the one checked in onActivityResult.
                updateMapButtons(MapButton.STREET)
                startActivityForResult(
                    StreetViewActivity.newInstance(requireContext(),
                            classifiedDetailObject.latitude.toDouble(), classifiedDetailObject.longitude.toDouble()), 2001)
            }

            R.id.mButtonMapView -> {

                currentMapType = normalMapType

                updateMapButtons(MapButton.MAP)

                // Each change copies the current mapSettings and changes only the map type, so the
                // other options set in onCreateView are kept.
                val builder = MapSettings.Builder(mapSettings!!)
                builder.mapType(currentMapType)
                val settings = builder.build()
                mapController!!.setSettings(settings)

            }

            R.id.mButtonSatelliteView -> {

                currentMapType = satelliteMapType

                updateMapButtons(MapButton.SATELLITE)

                // Same copy-and-change as the map button, with the satellite type.
                val builder2 = MapSettings.Builder(mapSettings!!)
                builder2.mapType(currentMapType)
                val settings2 = builder2.build()
                mapController!!.setSettings(settings2)

            }

            R.id.fabPoi -> showPoiCategoriesDialog()

            // Stores the flag read by updateStreetViewButton so the tooltip stays hidden on later
            // visits.
            R.id.lnrStreetToolTip -> {
                PreferencesHelper.putBoolean(requireContext(), "STREET_VIEW_TOOLTIP_IS_SHOWN", "", true)

                binding.lnrStreetToolTip.visibility = View.GONE
            }

            else -> {
            }
        }

    }

    // Opens the multi-selection dialog with the classified's POI categories and the current
    // selection; the result comes back through onSelectionConfirmed or onSelectionCancelled.
    // Nothing opens when the classified has no categories.
    private fun showPoiCategoriesDialog() {

        if (classifiedDetailObject.poiCategories != null) {

            val categories = ArrayList<Section.Element.EnumValue>()

            for ((_, categoryName, optionValue) in classifiedDetailObject.poiCategories!!) {

                categories.add(Section.Element.EnumValue(optionValue, categoryName))
            }

            MultiSelectionDialogFragment.newInstanceWithCategories(classifiedDetailObject.poiCategories,
                selectedPoiIds,
                    getString(R.string.activity_browsing_classified_detail_poi_fab_tooltip_title),
                    true).show(getChildFragmentManager(),
                "MultiSelectionDialogFragment")
        }
    }

    // Replaces the selection in place and clears the selected POI so that no tooltip is drawn
    // after the request; an empty set makes requestPois clear all markers.
    override fun onSelectionConfirmed(tag: String, selectedItemIds: Set<String>) {

        selectedPoiIds!!.clear()
        selectedPoiIds!!.addAll(selectedItemIds)
        selectedPoiId = -1
        requestPois()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the host activity's title for this screen.
        baseActivity.setCustomTitle("\u0130lan Detay > Konumu")

    }

    // Creates the controller with default settings before binding, so that mapSettings and
    // mapController exist by the time onViewCreated attaches the map and the map callbacks arrive.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View {

        val root = inflater.inflate(R.layout.fragment_classified_detail_map, container, false)

        val builder = MapSettings.Builder()

        mapSettings = builder.build()
        mapController = MapUIController(hostContext, this, mapSettings!!, jalveraMapManager)
        mapController!!.setMyLocationEnabled(mMyLocationEnabled)
        binding = FragmentClassifiedDetailMapBinding.bind(root)

        return binding.root
    }

    // Order matters: the views are wired first, and selectedPoiIds is created before setupMap can
    // start map callbacks that read it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        selectedPoiIds = ArrayList()
        setupMap()
        updateStreetViewButton()

        // Restore saved state
        if (savedInstanceState == null) {
            updateMapButtons(MapButton.MAP)
        } else {
            // On recreation only the category selection is restored; currentMapType starts again
            // as the normal type.
            selectedPoiIds = savedInstanceState.getStringArrayList("selected_pois")
        }
    }

    // Forwards the resume to the map manager once the controller exists.
    override fun onResume() {
        super.onResume()
        if (mapController != null) {
            jalveraMapManager.onResume()
        }
    }

    // Initialises the manager, puts its map fragment into the R.id.map container through the child
    // fragment manager, then requests the map with mapController as the callback.
    private fun setupMap() {

        jalveraMapManager.initialize(context)
        val fragmentManager: FragmentManager? = childFragmentManager
        fragmentManager?.beginTransaction()?.replace(R.id.map, jalveraMapManager.fragment!!)?.commit()
        jalveraMapManager.getMapAsync(mapController!!)

    }

    // A RESULT_OK from the street-view activity under request 2001 shows an information dialog;
    // other results are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {

            val alertDialog = AlertDialog.Builder(hostContext)

            alertDialog.setTitle(R.string.activity_classified_detail_map_activity_not_find_info_title)

            alertDialog
                .setMessage(R.string.activity_classified_detail_map_activity_not_find_info)
                .show()

        }

    }

    // Shows or hides the directions tooltip and stores the matching visibility int, 0 for VISIBLE
    // or 8 for GONE, which setupViews reads back next time. Hiding returns early when the tooltip
    // is already gone, so repeated hides skip the preference write.
    private fun setDirectionsTooltipVisible(isVisible: Boolean) {

        if (isVisible) {
            binding.directionsToolTipView.root.visibility = View.VISIBLE
            PreferencesHelper.putInt(
                requireActivity(),
                "directions_tooltip",
                "com.jalvera.ui.prefs",
                0
            )

        } else {
            if (binding.directionsToolTipView.root.visibility == View.GONE) return
            binding.directionsToolTipView.root.visibility = View.GONE
            PreferencesHelper.putInt(
                requireActivity(),
                "directions_tooltip",
                "com.jalvera.ui.prefs",
                8
            )
        }

    }

    // Saves the category selection under the key that onViewCreated reads back.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArrayList("selected_pois", selectedPoiIds)
        super.onSaveInstanceState(outState)
    }

}
