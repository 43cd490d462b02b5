/*
 * Shows a Google map with a marker for one given location and a numbered marker for each similar
 * classified, next to a ViewPager that lists the same classifieds. newInstance packs the
 * arguments, and they are read lazily from the bundle. onViewCreated fills the pager first, then
 * creates the map view and requests the map asynchronously. onMapReady adds the classified markers
 * in list order, so list index, marker tag and pager page all match. Tapping a marker turns the
 * pager, a page change redraws the old and new highlighted markers and pans the camera, and
 * checking an item redraws its marker and reports the change to an outside listener.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.SimilarClassifiedMapViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.adapter.SimilarClassifiedsOrPoisMapAdapter
import com.jalvera.arch.util.extension.drawableResToBitmap
import com.jalvera.databinding.FragmentSimilarClassifiedsMapBinding
import com.jalvera.databinding.SimilarMarkerBinding
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimilarClassifiedsMapFragment :
    Hilt_SimilarClassifiedsMapFragment<FragmentSimilarClassifiedsMapBinding, SimilarClassifiedMapViewModel>(),
    OnMapReadyCallback {

    /**
     * The pager adapter gets the classifieds and reports check changes back through
     * onClassifiedChecked.
     */
    val adapter = SimilarClassifiedsOrPoisMapAdapter()
    /**
     * Holds only the classified markers, so position i belongs to classified i. The location
     * marker is not stored here.
     */
    val markers = ArrayList<JalveraMapMarker>()
    /**
     * Index of the page whose marker has z-index 1. setSelectedPage reads it to redraw the
     * previous highlight.
     */
    private var selectedPage: Int = 0
    /**
     * Stays null until onMapReady. The marker methods return early, or return null, while it is
     * null.
     */
    private var map: GoogleMap? = null
    /**
     * Receives the classifiedId and selected flag of a checked item. It is set only through
     * setClassifiedCheckChangeListener.
     */
    private var classifiedCheckChangeListener: ((Any?, Any?) -> Unit)? = null

    /**
     * The lazy reads make the bundle be read on first use, after newInstance has attached it.
     */
    private val location by lazy { readLocationArgument() }
    val classifieds by lazy { readClassifiedsArgument() }
    val forUpdate by lazy { readForUpdateArgument() }

    override fun getViewModelClass(): Class<SimilarClassifiedMapViewModel> =
        SimilarClassifiedMapViewModel::class.java

    override fun getLayoutId(): Int = R.layout.Ea

    /**
     * The pager is filled before the map is requested. Page changes that come before the map is
     * ready return early in setSelectedPage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        bindMapView(savedInstanceState)
    }

    /**
     * MapView needs the host's lifecycle calls forwarded to it. On the way down they go before
     * super, on the way up after it.
     */
    override fun onStart() {
        super.onStart()
        binding.get().mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.get().mapView.onResume()
    }

    override fun onPause() {
        binding.get().mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.get().mapView.onStop()
        super.onStop()
    }

    /**
     * The map view state is saved only while the fragment view exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            binding.get().mapView.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // The binding is already cleared with the view here, so the map view is read from the view.
        DataBindingUtil.getBinding<FragmentSimilarClassifiedsMapBinding>(requireView())?.mapView?.onDestroy()
        super.onDestroyView()
    }

    private fun bindMapView(savedInstanceState: Bundle?) {
        // onCreate must run before getMapAsync, and it gets the saved bundle so the map view can
        // restore its own state.
        binding.get().mapView.onCreate(savedInstanceState)
        binding.get().mapView.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Clearing the list keeps markers from an earlier callback from shifting the indices.
        markers.clear()
        map?.setOnMarkerClickListener { onMarkerClick(it) }
        val latLgnBounds = mutableListOf<JalveraLatLng>()
        // The location is required here. newInstance accepts null, but a null location throws at
        // this line.
        val classifiedLat = location!!.latitude
        val classifiedLng = location!!.longitude
        val classifiedLatLng = JalveraLatLng(classifiedLat, classifiedLng)
        latLgnBounds.add(classifiedLatLng)
        val options = JalveraMarkerOptions()
            .setIcon(drawableResToBitmap(R.drawable.K7, requireContext()))
            .setPosition(classifiedLatLng)

        // The location marker is added to the map but has no tag, so selectMarker ignores taps on
        // it.
        createMarker(options)!!
        classifieds!!.forEachIndexed { index, similarClassified ->
            val latitude = similarClassified.latitude
            val longitude = similarClassified.longitude
            val latLng = JalveraLatLng(latitude, longitude)
            latLgnBounds.add(latLng)

            // The label is index + 1, so the first classified shows "1".
            val markerOptions =
                createMarkerOptions(index, similarClassified.selected, index == 0, latLng)
            val mapMarker = createMarker(markerOptions)
            // selectMarker reads the tag back to turn the pager to this page.
            mapMarker!!.tag = index
            // Google markers default to z-index 0. Selected items are raised to 0.5, and the
            // current page later gets 1.
            if (similarClassified.selected) {
                mapMarker.setZIndex(0.5f)
            }
            markers.add(mapMarker)
        }
        val builder = LatLngBounds.Builder()
        latLgnBounds.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        // For example, with the location and three classifieds, the bounds cover four points with
        // 100 px padding, animated over 2000 ms. newLatLngBounds with padding can throw when the
        // map view has no size yet.
        try {
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(builder.build(), 100),
                2000,
                null
            )
        } catch (e: java.lang.Exception) {
            // Failures of the initial camera animation are ignored
        }
        binding.get().mapView.onResume()
    }

    /**
     * Copies visibility, position and snippet into Google MarkerOptions and wraps the added
     * marker. Returns null while there is no map.
     */
    private fun createMarker(options: JalveraMarkerOptions): JalveraMapMarker? =
        if (map == null) {
            null
        } else {
            val googleOpts = MarkerOptions()
                .visible(options.isVisible())
                .position(LatLng(options.getPosition()!!.latitude, options.getPosition()!!.longitude))
                .snippet(options.getTitle())
            // The anchor is applied only when both coordinates are set; otherwise the Google
            // default anchor is used.
            if (options.getAnchorU() != null && options.getAnchorV() != null) {
                googleOpts.anchor(options.getAnchorU()!!, options.getAnchorV()!!)
            }

            if (options.getIcon() != null) {
                googleOpts.icon(BitmapDescriptorFactory.fromBitmap(options.getIcon()!!))
            }
            // If both a bitmap and a resource icon are set, the resource icon wins because it is
            // applied last.
            if (options.getIconResource() != null) {
                googleOpts.icon(BitmapDescriptorFactory.fromResource(options.getIconResource()!!))
            }

            JalveraMapMarker(map!!.addMarker(googleOpts))
        }

    /**
     * Inflates a small layout off screen and renders it to a bitmap. The selected flag picks the
     * background drawable, and the label shows i + 1, so i = 2 gives "3".
     */
    fun createMarkerOptions(
        i: Int,
        selected: Boolean,
        isFirst: Boolean,
        jalveraLatLng: JalveraLatLng
    ): JalveraMarkerOptions {
        val drawable: Int = if (selected) {
            R.drawable.M7
        } else {
            R.drawable.O7
        }

        val similarMarkerBinding = SimilarMarkerBinding.inflate(LayoutInflater.from(requireContext()))
        similarMarkerBinding.icon.background = ContextCompat.getDrawable(requireContext(), drawable)
        similarMarkerBinding.label.text = (i + 1).toString()
        val bitmapConverted = Utilities.createBitmapFromView(similarMarkerBinding.root)
        return JalveraMarkerOptions().setIcon(bitmapConverted).setPosition(jalveraLatLng)
    }

    /**
     * Returning false lets the map also run its default marker-click behaviour.
     */
    private fun onMarkerClick(clickedMarker: Marker): Boolean {
        selectMarker(JalveraMapMarker(clickedMarker))
        return false
    }

    private fun readLocationArgument(): LatLng? = requireArguments().getParcelable(CLASSIFIED_LOCATION)

    /**
     * getParcelableArray returns Parcelable elements, so each one is cast. The result is null when
     * the key is absent.
     */
    private fun readClassifiedsArgument(): Array<SimilarClassified>? { return requireArguments().getParcelableArray(
        SIMILAR_CLASSIFIED_LOCATION)?.map { it as SimilarClassified }?.toTypedArray()
    }

    private fun readForUpdateArgument(): Boolean = requireArguments().getBoolean(IS_FOR_UPDATE)

    fun setupPager() {
        binding.get().viewPager.adapter = adapter
        // forUpdate decides whether the adapter's items can be checked.
        adapter.setSelectable(forUpdate)

        binding.get().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Page changes from swipes or from selectMarker all go through setSelectedPage.
            override fun onPageSelected(i: Int) {
                setSelectedPage(i)
            }
            override fun onPageScrollStateChanged(i: Int) {}
        })

        // The classifieds argument must be present, or this throws.
        adapter.setSimilarClassifieds(classifieds!!)

        adapter.setSimilarClassifiedCheckListener { similarClassified, index ->
            onClassifiedChecked(similarClassified, index)
        }
    }

    /**
     * Gives marker index a new icon for its selected state. Its z-index is 1 if it is the current
     * page, else 0.5 if selected, else 0.1. For example, index 2 with selectedPage 0 and selected
     * true gets 0.5.
     */
    private fun onClassifiedChecked(changedSimilarClassified: SimilarClassified, index: Int) {
        // Before the map is ready, nothing is redrawn and the outside listener is not called
        // either.
        if (markers.isEmpty() || map == null) {
            return
        }

        val oldMarker = markers[index]
        val markerOptions = createMarkerOptions(
                index,
                changedSimilarClassified.selected,
                true,
                oldMarker.getPosition()!!
        )
        // A marker's icon is changed by removing the marker and adding a new one. It is put back
        // at the same index so the positions stay aligned.
        oldMarker.remove()
        markers.remove(oldMarker)
        val newMarker = createMarker(markerOptions)
        newMarker!!.tag = index
        newMarker.setZIndex(
            if (index == selectedPage) 1f else if (changedSimilarClassified.selected) 0.5f else 0.1f
        )
        markers.add(index, newMarker)

        // set wether selected
        classifiedCheckChangeListener?.invoke(
            changedSimilarClassified.classifiedId,
            changedSimilarClassified.selected
        )
    }

    /**
     * Acts only on Int tags that differ from the current page. Setting currentItem fires
     * onPageSelected, which redraws the markers.
     */
    fun selectMarker(marker: JalveraMapMarker?) {
        val index = marker?.tag
        if (index is Int && index != selectedPage) {
            binding.get().viewPager.currentItem = index
        }
    }

    /**
     * First restores the old highlighted marker, then highlights the new one. For example, from
     * page 0 to page 3: marker 0 is redrawn at 0.1 or 0.5, marker 3 at 1, the camera pans to
     * marker 3, and selectedPage becomes 3.
     */
    private fun setSelectedPage(page: Int) {
        if (markers.isEmpty() || map == null) {
            return
        }

        val oldSelectedMarker = markers[selectedPage]

        val markerOptions1 = createMarkerOptions(
                selectedPage,
                classifieds!![selectedPage].selected,
                false,
                oldSelectedMarker.getPosition()!!
        )
        oldSelectedMarker.remove()
        markers.remove(oldSelectedMarker)
        val newMarker1 = createMarker(markerOptions1)
        newMarker1!!.tag = selectedPage
        var zIndex = 0.1f
        if(classifieds?.get(selectedPage)?.selected == true){
            zIndex = 0.5f
        }
        newMarker1.setZIndex(zIndex)
        markers.add(selectedPage, newMarker1)

        val newSelectedMarker = markers[page]

        val markerOptions2 = createMarkerOptions(
                page,
                classifieds!![page].selected,
                true,
                newSelectedMarker.getPosition()!!
        )
        newSelectedMarker.remove()
        markers.remove(newSelectedMarker)
        val newMarker2 = createMarker(markerOptions2)
        newMarker2!!.tag = page
        newMarker2.setZIndex(1f)
        markers.add(page, newMarker2)
        moveCamera(newMarker2.getPosition()!!.latitude, newMarker2.getPosition()!!.longitude)
        // selectedPage is updated last because the steps above read the old value.
        selectedPage = page
    }

    /**
     * Pans to the point and keeps the current zoom when no zoom is given. Null coordinates or a
     * missing map make it do nothing.
     */
    private fun moveCamera(lat: Double?, lng: Double?, zoom: Float? = null) {
        if (lat == null || lng == null) {
            return
        }

        if (map == null) {
            return
        }

        val location = LatLng(lat, lng)
        val update = CameraUpdateFactory.newLatLngZoom(location, zoom ?: map!!.cameraPosition.zoom)
        map?.animateCamera(update)
    }

    /**
     * The callback receives (classifiedId, selected) after each redraw in onClassifiedChecked.
     */
    fun setClassifiedCheckChangeListener(classifiedCheckChangeListener: (Any?, Any?) -> Unit) {
        this.classifiedCheckChangeListener = classifiedCheckChangeListener
    }

    companion object {
        const val CLASSIFIED_LOCATION = "CLASSIFIED_LOCATION"
        const val SIMILAR_CLASSIFIED_LOCATION = "SIMILAR_CLASSIFIED_LOCATION"
        const val IS_FOR_UPDATE = "IS_FOR_UPDATE"

        /**
         * Stores each argument under the key its lazy reader uses; the classifieds array goes
         * under SIMILAR_CLASSIFIED_LOCATION.
         */
        fun newInstance(
            location: LatLng?,
            similarList: Array<SimilarClassified>,
            forUpdate: Boolean
        ): SimilarClassifiedsMapFragment {
            val fragment = SimilarClassifiedsMapFragment()
            val args = Bundle()
            args.putBoolean(IS_FOR_UPDATE, forUpdate)
            args.putParcelable(CLASSIFIED_LOCATION, location)
            args.putParcelableArray(SIMILAR_CLASSIFIED_LOCATION, similarList)
            fragment.arguments = args
            return fragment
        }
    }
}
