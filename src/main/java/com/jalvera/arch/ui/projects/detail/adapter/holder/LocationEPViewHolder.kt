/*
 * Shows an estate project's location section: a tabbed list of points of interest beside a map
 * with one marker per point plus one for the project itself. bind builds one tab per poi group
 * plus a leading tab with all of them, and the horizontal list and map markers follow the selected
 * tab. A map marker's look is fixed when it is built, so selection from the list or the map
 * removes a marker and re-adds it through buildMarkerOptions, which reads selectedPoi. onMapReady
 * draws the markers for the current list once the map is ready.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectLocation
import com.jalvera.arch.ui.projects.detail.data.EstateProjectPoi
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.util.extension.showFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.EstatePoiMarkerBinding
import com.jalvera.databinding.ItemEstateLocationContainerBinding
import com.jalvera.databinding.ItemEstateLocationPoiBinding
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.browsing.map.MapUIController
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Holder for the location section; it is also the map listener that receives marker taps and map
 * readiness from its MapUIController.
 */
class LocationEPViewHolder(
    private val itemEstateLocationContainerBinding: ItemEstateLocationContainerBinding,
    private val listener: EstateProjectDetailAdapter.EstateProjectDetailAdapterListener?,
    private val section: EstateProjectSection?,
    private val location: EstateProjectLocation?,
    private val imageUrl: String?
) : EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Any>(itemEstateLocationContainerBinding.root),
    MapUIController.MapListener, EstateProjectDetailAdapter.MapViewHolder {

    /**
     * Value compared with poi.icon in buildMarkerOptions to tell the project's own marker from
     * real points of interest.
     */
    private val projectLocKey = "project_loc"
    private val contextLazy = lazy { itemEstateLocationContainerBinding.root.context }
    /**
     * Points of the currently selected tab; onMapReady draws markers for this list.
     */
    private var pois = listOf<EstateProjectPoi>()
    /**
     * Every marker added to the map, including the project location marker; each carries its
     * EstateProjectPoi as tag, which is how list rows and markers are matched.
     */
    private val markers = ArrayList<JalveraMapMarker>()
    private var selectedMarker: JalveraMapMarker? = null
    private var mapSettings = MapSettings.Builder().showTraffic(true).showTransit(true).showMarkers(true).showBuildings(true).build()
    private lateinit var mapManager: JalveraMapManager
    private lateinit var mapController: MapUIController
    private lateinit var locationPoiEPAdapter: LocationPoiEPAdapter
    /**
     * buildMarkerOptions compares against this, so it must be set or cleared before a marker is
     * rebuilt.
     */
    private var selectedPoi: EstateProjectPoi? = null
    private var logoBitmap: Bitmap? = null
    private var locationMarker: JalveraMapMarker? = null
    private var logoTarget: Target? = null

    /**
     * Location updates are stopped at creation; only the back button's click starts them again.
     */
    init {
        mapManager = JalveraServicesFactory.getMapManager(context)
        mapManager.stopLocationUpdates()
        mapController = MapUIController(context, this, mapSettings, mapManager)
    }

    /**
     * Called before a tab's markers are drawn, since showPoiMarkers only adds markers and never
     * removes old ones.
     */
    private fun clearMarkers() {
        selectedMarker = null
        selectedPoi = null
        locationMarker?.remove()
        markers.forEach { if (it.tag != null) it.remove() }
        markers.clear()
    }

    private val context: Context get() = contextLazy.value

    /**
     * Turns the icon path into a drawable name, e.g. "/school.png" becomes "poi_school"; when no
     * such drawable exists (getIdentifier returns 0) poi_default is used. The poi's icon must not
     * be null.
     */
    fun getPoiIconRes(poi: EstateProjectPoi): Int {
        val iconName = poi.icon!!.replace("/", "").replace(".png", "")
        val resourceId = context.resources.getIdentifier("poi_$iconName", "drawable", context.packageName)
        return if (resourceId == 0) context.resources.getIdentifier("poi_default", "drawable", context.packageName) else resourceId
    }

    /**
     * With scrollTo set, the list scrolls to the row whose poi equals the marker's tag; a marker
     * not in the list (such as the project location) gives -1 and no scroll.
     */
    fun selectMarker(marker: JalveraMapMarker?, scrollTo: Boolean) {
        if (scrollTo) {
            val index = locationPoiEPAdapter.indexOfMarker(marker)
            if (index != -1) itemEstateLocationContainerBinding.locationList.smoothScrollToPosition(index)
        }
        // Redraw the previously selected marker in its unselected look
        val previousId = selectedMarker?.getId()
        // selectedPoi is cleared before rebuilding so buildMarkerOptions draws this poi
        // unselected; the rebuilt marker is a new object that replaces the old one in markers.
        if (selectedMarker != null) {
            val poi = selectedMarker!!.tag as EstateProjectPoi
            selectedMarker!!.remove()
            markers.remove(selectedMarker!!)
            selectedPoi = null
            val marker = mapController.addMarkerWithOptions(buildMarkerOptions(poi))!!
            marker.tag = poi
            markers.add(marker)
            selectedMarker = null
        }
        // Redraw the new marker in its selected look
        if (marker?.getId() != previousId) {
            if (marker?.tag != null) {
                val poi = marker.tag as EstateProjectPoi
                // selectedPoi is set first so the rebuilt marker gets the selected look with its
                // info panel.
                selectedPoi = poi
                marker.remove()
                markers.remove(marker)
                val marker1 = mapController.addMarkerWithOptions(buildMarkerOptions(poi))!!
                marker1.tag = poi
                markers.add(marker1)
                selectedMarker = marker1
            }
        }
    }

    /**
     * The map fragment goes into container R.id.lm only when the manager provides one and the
     * listener gives a fragment manager; getMapAsync runs whenever the fragment exists.
     */
    override fun showMap() {
        mapManager.initialize(context)
        val frag = mapManager.fragment
        if (frag != null) {
            listener?.getFragmentManager()?.showFragment(R.id.lm, frag)
            mapManager.getMapAsync(mapController)
        }
    }

    /**
     * Requires a non-null section with non-null poiGroups and poiLists. For groups A (2 pois) and
     * B (3 pois) the tabs become [combined (5), A, B], each tab carrying its list in tag.
     */
    override fun bind(position: Int) {
        loadLogo()
        itemEstateLocationContainerBinding.titleView.text = section?.title
        val pois = ArrayList<EstateProjectPoi>()
        val tabLayout = itemEstateLocationContainerBinding.tabs
        // Old listeners are removed before the tabs so removing them does not clear or redraw
        // markers.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        for (group in section!!.poiGroups!!) {
            val tab = tabLayout.newTab()
            tab.setText(group.title)
            tab.tag = group.poiList
            tabLayout.addTab(tab)
            pois.addAll(group.poiList!!)
        }
        val tab = tabLayout.newTab()
        tab.setText(itemEstateLocationContainerBinding.root.context.getString(R.string.Ce))
        tab.tag = pois
        // The combined tab is inserted at index 0 and selected before the listener is attached, so
        // its markers are drawn by onMapReady rather than by onTabSelected.
        tabLayout.addTab(tab, 0)
        tabLayout.selectTab(tab)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                clearMarkers()
                // The tag is always the poi list set when the tab was made.
                val tabPois = tab.tag as List<EstateProjectPoi>
                showPoiMarkers(tabPois)
                locationPoiEPAdapter.setItems(tabPois)
                // Stored so a later onMapReady redraws this tab's points.
                this@LocationEPViewHolder.pois = tabPois
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        itemEstateLocationContainerBinding.locationList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A row tap finds the marker whose tag equals the row's poi, selects it without scrolling,
        // and moves the camera there; with no match the camera call gets null coordinates.
        locationPoiEPAdapter = LocationPoiEPAdapter { poiObject ->
            val marker = markers.firstOrNull { it.tag == poiObject }
            selectMarker(marker, false)
            mapManager.animateCamera(marker?.getPosition()?.latitude, marker?.getPosition()?.longitude)
        }
        // The property is set to the combined list to match the preselected combined tab.
        this.pois = pois
        locationPoiEPAdapter.setItems(pois)
        itemEstateLocationContainerBinding.locationList.adapter = locationPoiEPAdapter
        itemEstateLocationContainerBinding.backButton.setOnClickListener {
            mapManager.startLocationUpdates()
        }
        itemEstateLocationContainerBinding.closeButton.setOnClickListener {
            mapManager.zoomIn()
        }
    }

    override fun onMarkerClick(marker: JalveraMapMarker) {
        selectMarker(marker, true)
    }

    override fun onCameraIdle() {}
    override fun onCameraMove() {}
    override fun onMapReady() {
        showPoiMarkers(pois)
    }

    // Distance from the project location to the given location
    fun formatDistance(location: EstateProjectLocation?): String {
        val startPoint = Location("").apply {
            latitude = this@LocationEPViewHolder.location!!.latitude!!
            longitude = this@LocationEPViewHolder.location!!.longitude!!
        }
        val endPoint = Location("").apply {
            latitude = location!!.latitude!!
            longitude = location.longitude!!
        }
        val distance = startPoint.distanceTo(endPoint)
        return "${distance.toInt()} m"
    }

    /**
     * Draws the project location marker first, then one marker per poi, collecting the project
     * location and each poi's position before passing them to the map manager; each poi needs a
     * non-null location.
     */
    fun showPoiMarkers(pois: List<EstateProjectPoi>) {
        val boundsPoints = ArrayList<JalveraLatLng>()
        // project location
        val projectLocPoi = EstateProjectPoi(projectLocKey, location, "proje konumu")
        locationMarker = mapController.addMarkerWithOptions(buildMarkerOptions(projectLocPoi))
        locationMarker!!.tag = projectLocPoi
        markers.add(locationMarker!!)
        boundsPoints.add(JalveraLatLng(location!!.latitude!!, location!!.longitude!!))
        // pois
        for (poi in pois) {
            boundsPoints.add(JalveraLatLng(poi.estatePoiLocModel!!.latitude!!, poi.estatePoiLocModel!!.longitude!!))
            val marker = mapController.addMarkerWithOptions(buildMarkerOptions(poi))!!
            marker.tag = poi
            markers.add(marker)
        }
        mapManager.setMarkersIcon(boundsPoints, 100)
    }

    /**
     * Builds the marker icon by inflating the marker layout off-screen and turning it into a
     * bitmap, so every change of look needs a new marker. The info panel dw is shown only for the
     * poi equal to selectedPoi.
     */
    fun buildMarkerOptions(poi: EstateProjectPoi): JalveraMarkerOptions {
        val options = JalveraMarkerOptions()
        options.setPosition(JalveraLatLng(poi.estatePoiLocModel!!.latitude!!, poi.estatePoiLocModel!!.longitude!!))
        val selectedMarkerBinding = EstatePoiMarkerBinding.inflate(LayoutInflater.from(context), null, false)
        val selectedMarkerView = selectedMarkerBinding.root
        val markerInfo = selectedMarkerView.findViewById<LinearLayout>(R.id.dw)
        if (poi == selectedPoi) {
            if (poi.icon == projectLocKey) {
                // The logo appears only if Picasso has already delivered it. Otherwise the info
                // panel stays hidden.
                if (logoBitmap != null) {
                    selectedMarkerView.findViewById<AppCompatTextView>(R.id.uZ).visibility = View.GONE
                    selectedMarkerView.findViewById<AppCompatTextView>(R.id.tZ).visibility = View.GONE
                    selectedMarkerView.findViewById<ImageView>(R.id.Aq).visibility = View.VISIBLE
                    selectedMarkerView.findViewById<ImageView>(R.id.Aq).setImageBitmap(logoBitmap)
                } else {
                    markerInfo.visibility = View.GONE
                }
            } else {
                // A selected ordinary poi shows its name in uZ and its distance from the project
                // in tZ, with the logo view hidden.
                selectedMarkerView.findViewById<AppCompatTextView>(R.id.uZ).visibility = View.VISIBLE
                selectedMarkerView.findViewById<AppCompatTextView>(R.id.tZ).visibility = View.VISIBLE
                selectedMarkerView.findViewById<ImageView>(R.id.Aq).visibility = View.GONE
                selectedMarkerView.findViewById<AppCompatTextView>(R.id.uZ).text = poi.poiName
                selectedMarkerView.findViewById<TextView>(R.id.tZ).text = run { formatDistance(poi.estatePoiLocModel!!) }
            }
            // Shows the panel for a selected poi unless it is the project marker without a loaded
            // logo.
            if (poi.icon != projectLocKey || logoBitmap != null) markerInfo.visibility = View.VISIBLE
        } else {
            markerInfo.visibility = View.GONE
        }
        // WRAP_CONTENT layout params are set before the view becomes a bitmap; the icon image
        // comes from getPoiIconRes.
        selectedMarkerView.findViewById<ImageView>(R.id.zq).setBackground(ContextCompat.getDrawable(context, getPoiIconRes(poi)))
        selectedMarkerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        options.setIcon(Utilities.createBitmapFromView(selectedMarkerView))
        return options
    }

    /**
     * The logo is only stored; it shows up on project markers built after it arrives, and a failed
     * load leaves logoBitmap null.
     */
    fun loadLogo() {
        // Picasso holds its Target weakly, so the target is kept in logoTarget until the load
        // finishes.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                logoBitmap = bitmap
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        logoTarget = target
        Picasso.get().load(imageUrl).into(target)
    }

    /**
     * Horizontal list of the current tab's points; a row tap highlights it and forwards the poi to
     * itemClickListener.
     */
    inner class LocationPoiEPAdapter(
        val itemClickListener: (EstateProjectPoi) -> Unit
    ) : RecyclerView.Adapter<LocationPoiEPAdapter.LocationPoiViewHolder>() {

        private var items = listOf<EstateProjectPoi>()
        /**
         * Index of the highlighted row, -1 for none; setItems does not reset it, so the same index
         * stays highlighted in a new list.
         */
        private var selectedPosition: Int = -1

        /**
         * Replaces the whole list and rebinds every row.
         */
        fun setItems(items: List<EstateProjectPoi>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationPoiViewHolder {
            val binding = ItemEstateLocationPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LocationPoiViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LocationPoiViewHolder, position: Int) {
            holder.bind(items[position], position == selectedPosition)
        }

        /**
         * Looks up the row by equality with the marker's tag; -1 for a null marker, a missing tag
         * or a poi not in the list.
         */
        fun indexOfMarker(marker: JalveraMapMarker?): Int {
            if (marker == null || marker.tag == null) return -1
            val poi = marker.tag as EstateProjectPoi
            return items.indexOf(poi)
        }

        inner class LocationPoiViewHolder(
            private val itemEstateLocationPoiBinding: ItemEstateLocationPoiBinding
        ) : RecyclerView.ViewHolder(itemEstateLocationPoiBinding.root) {
            /**
             * Any exception while setting the background is caught and ignored, so the row still
             * gets its texts and icon.
             */
            fun bind(estatePoiModel: EstateProjectPoi, isSelected: Boolean) {
                try {
                    itemEstateLocationPoiBinding.root.setBackground(
                        ContextCompat.getDrawable(
                            itemEstateLocationPoiBinding.root.context,
                            if (isSelected) R.drawable.r0 else R.drawable.q0
                        )
                    )
                } catch (e: Exception) {
                }

                itemEstateLocationPoiBinding.subtitleView.text = estatePoiModel.poiName!!
                itemEstateLocationPoiBinding.titleView.text = formatDistance(estatePoiModel.estatePoiLocModel!!)
                itemEstateLocationPoiBinding.iconView.setBackground(ContextCompat.getDrawable(context, getPoiIconRes(estatePoiModel)))
                // The whole list is rebound after the tap so the old highlight is drawn off and
                // the new one on.
                itemEstateLocationPoiBinding.root.setOnClickListener {
                    setSelectedPosition(adapterPosition)
                    itemClickListener(estatePoiModel)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
