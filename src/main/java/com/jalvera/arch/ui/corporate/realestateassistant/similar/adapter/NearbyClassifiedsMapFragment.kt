/*
 * Shows a classified's location on a map, with numbered markers for nearby points of interest and
 * a tabbed pager of POI categories. The location and the category array come from the arguments.
 * The pager is set up first, and then the map loads asynchronously. onMapReady draws the location
 * and the first category and moves the camera to fit them. After that, each page selection removes
 * the POI markers, draws that page's category and animates the camera to fit. The MapView must be
 * driven by hand, so every fragment lifecycle callback forwards to it.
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
import com.google.android.gms.maps.model.MarkerOptions
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.NearbyClassifiedMapViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.adapter.SimilarClassifiedsOrPoisMapAdapter
import com.jalvera.arch.util.extension.drawableResToBitmap
import com.jalvera.databinding.FragmentNearbyClassifiedsMapBinding
import com.jalvera.databinding.NearbyMarkerBinding
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoiCategory
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearbyClassifiedsMapFragment :
    Hilt_NearbyClassifiedsMapFragment<FragmentNearbyClassifiedsMapBinding, NearbyClassifiedMapViewModel>(),
    OnMapReadyCallback {

    override fun getLayoutId() = R.layout.n9

    override fun getViewModelClass(): Class<NearbyClassifiedMapViewModel> {
        return NearbyClassifiedMapViewModel::class.java
    }

    private val adapter = SimilarClassifiedsOrPoisMapAdapter()
    /**
     * Read lazily on first use, which is in onMapReady.
     */
    private val location: LatLng? by lazy {
        requireArguments().getParcelable(
            CLASSIFIED_LOCATION
        )
    }
    /**
     * Each element is cast back to the type that putParcelableArray loses.
     */
    private val poiCategories: Array<NearByPoiCategory>? by lazy {
        requireArguments().getParcelableArray(
            NEAR_BY_POIS
        )?.map { it as NearByPoiCategory }?.toTypedArray()
    }

    /**
     * Null until onMapReady runs; createMarker and showCategory do nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds only POI markers, so the location marker stays on the map when the category changes.
     */
    private val markers = arrayListOf<JalveraMapMarker>()

    private val screenWidth: Int by lazy { resources.displayMetrics.widthPixels }
    private val screenHeight: Int by lazy { resources.displayMetrics.heightPixels }
    /**
     * Padding is 15% of the screen width; for example, 1080 px gives 162 px around the fitted
     * bounds.
     */
    private val padding: Int by lazy { (screenWidth.times(0.15)).toInt() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        initMap(savedInstanceState)
    }

    /**
     * MapView needs every lifecycle event forwarded; on the way down it is told before super, on
     * the way up after super.
     */
    override fun onStart() {
        super.onStart()
        binding.get().mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.get().mapView?.onResume()
    }

    override fun onPause() {
        binding.get().mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.get().mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run after the view is destroyed, when there is no map view to save.
        if (view != null) {
            binding.get().mapView?.onSaveInstanceState(outState)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // onCreate must reach the map view before getMapAsync or any other lifecycle call, and it
        // receives the saved state so the map can restore itself.
        binding.get().mapView.onCreate(savedInstanceState)
        binding.get().mapView.getMapAsync(this)
    }

    private fun setupPager() {
        binding.get().classifiedsPager.adapter = adapter
        binding.get().classifiedsPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The page index is the category index, because the adapter gets the same array.
            override fun onPageSelected(position: Int) {
                showCategory(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The categories must be present; a missing array throws here.
        adapter.setPoiCategories(poiCategories!!)
        binding.get().classifiedsTabs.setupWithViewPager(binding.get().classifiedsPager)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Draws the first category, to match the pager's first page.
        val categoryIndex = 0

        val latLngs = mutableListOf<JalveraLatLng>()
        val markerOptions = JalveraMarkerOptions()
        val latLng = JalveraLatLng(location!!.latitude, location!!.longitude)
        latLngs.add(latLng)
        // The location marker is kept out of markers, so category switches leave it in place;
        // googleMap was just set, so createMarker does not return null here.
        createMarker(
            markerOptions
                .setIcon(drawableResToBitmap(R.drawable.L7, requireContext()))
                .setPosition(latLng)
        )!!

        // Requires at least one category; an empty array throws here.
        poiCategories!![categoryIndex].poiList.forEachIndexed { index, poi ->
            val jalveraLatLng = JalveraLatLng(poi.latitude, poi.longitude)

            latLngs.add(jalveraLatLng)

            val marker = createMarker(
                createPoiMarkerOptions(
                    index,
                    jalveraLatLng
                )
            )!!
            // The tag is zero-based while the drawn label is index + 1.
            marker.tag = index
            markers.add(marker)

        }

        // The bounds always contain the location, so build() has at least one point.
        val builder = LatLngBounds.Builder()
        latLngs.forEach { single ->
            builder.include(LatLng(single.latitude, single.longitude))
        }

        // The map size is passed explicitly because the map view may not be laid out yet, and the
        // bounds-only form can fail before layout. The map view's own size is used once it is
        // laid out, the screen size before that.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                binding.get().mapView.width.takeIf { it > 0 } ?: screenWidth,
                binding.get().mapView.height.takeIf { it > 0 } ?: screenHeight,
                padding
            )
        )

    }

    /**
     * Turns the wrapper options into Maps options and uses the title as the snippet too. The
     * anchor is applied only when both values are set. A resource icon overrides a bitmap icon,
     * because it is applied second.
     */
    private fun createMarker(viewMarkerOptions: JalveraMarkerOptions): JalveraMapMarker? {
        // Returns null while the map is not ready.
        if (googleMap == null) return null

        val mapMarkerOptions = MarkerOptions()
            .title(viewMarkerOptions.getTitle())
            .position(
                LatLng(
                    viewMarkerOptions.getPosition()!!.latitude,
                    viewMarkerOptions.getPosition()!!.longitude
                )
            )
            .snippet(viewMarkerOptions.getTitle())

        viewMarkerOptions.getAnchorU()?.let { anchorU ->
            viewMarkerOptions.getAnchorV()?.let { anchorV ->
                mapMarkerOptions.anchor(anchorU, anchorV)
            }
        }

        viewMarkerOptions.getIcon()?.let {
            mapMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
        }
        viewMarkerOptions.getIconResource()?.let {
            mapMarkerOptions.icon(BitmapDescriptorFactory.fromResource(it))
        }

        val marker = googleMap!!.addMarker(mapMarkerOptions)

        return JalveraMapMarker(marker)
    }

    private fun showCategory(index: Int) {
        // Nothing is drawn until the map is ready.
        if (googleMap == null) return
        // Takes markers off the map and then empties the list, so that the next switch does not
        // remove them twice or let them pile up.
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()

        val latLngs = mutableListOf<JalveraLatLng>()
        poiCategories!![index].poiList.forEachIndexed { poiIndex, poi ->
            val jalveraLatLng = JalveraLatLng(poi.latitude, poi.longitude)

            latLngs.add(jalveraLatLng)

            val marker = createMarker(
                createPoiMarkerOptions(
                    poiIndex,
                    jalveraLatLng
                )
            )!!
            marker.tag = poiIndex
            markers.add(marker)

        }
        // The location is added so that the camera still frames it next to the new category.
        latLngs.add(
            JalveraLatLng(
                location!!.latitude,
                location!!.longitude
            )
        )

        fitCameraToBounds(latLngs, padding)
    }

    /**
     * The camera animates over 2000 ms with no completion callback; with a null or empty list,
     * build() has no points to work with.
     */
    private fun fitCameraToBounds(latLngs: List<JalveraLatLng>?, padding: Int) {
        val upperLeft = LatLngBounds.Builder()
        latLngs?.forEach { single ->
            upperLeft.include(LatLng(single.latitude, single.longitude))
        }

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(upperLeft.build(), padding),
            2000,
            null
        )
    }


    private fun createPoiMarkerOptions(
        index: Int,
        jalveraLatLng: JalveraLatLng
    ): JalveraMarkerOptions {
        // The marker view is inflated with no parent and drawn into a bitmap; for example, index 0
        // is labelled "1".
        val markerBinding =
            NearbyMarkerBinding.inflate(LayoutInflater.from(requireContext()))

        markerBinding.image.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.P7
        )
        markerBinding.text.text = (index + 1).toString()

        val bitmap = Utilities.createBitmapFromView(markerBinding.root)
        return JalveraMarkerOptions().setIcon(bitmap).setPosition(jalveraLatLng)
    }

    override fun onDestroyView() {
        // The binding is already cleared with the view here, so the map view is read from the view.
        DataBindingUtil.getBinding<FragmentNearbyClassifiedsMapBinding>(requireView())?.mapView?.onDestroy()
        super.onDestroyView()
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the lazy readers.
         */
        private const val CLASSIFIED_LOCATION = "CLASSIFIED_LOCATION"
        private const val NEAR_BY_POIS = "NEAR_BY_POIS"

        /**
         * location is nullable here, but onMapReady dereferences it with !!, so a map fragment
         * needs a non-null location.
         */
        fun newInstance(
            location: LatLng?,
            nearByPoiCategory: Array<NearByPoiCategory>
        ) =
            NearbyClassifiedsMapFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(
                    CLASSIFIED_LOCATION,
                    location
                )
                // The array is stored as Parcelable[], which is why poiCategories casts each
                // element back.
                bundle.putParcelableArray(
                    NEAR_BY_POIS,
                    nearByPoiCategory
                )
                arguments = bundle
            }
    }
}
