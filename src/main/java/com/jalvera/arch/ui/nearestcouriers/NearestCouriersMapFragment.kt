/*
 * Shows a map centered on a latitude and longitude passed in through the fragment arguments, and
 * reports the screen view to the view model. onBindingReady builds MapSettings with traffic and
 * transit off, creates the map manager and a MapUIController with this fragment as its listener,
 * then places the map and requests it asynchronously. mapUIController must exist before
 * setupMapManager runs, because that method hands it to getMapAsync. Camera callbacks debounce map
 * refreshes through a Handler: going idle schedules a refresh, and moving cancels any pending one.
 * onDestroyView drops any refresh still queued.
 */
package com.jalvera.arch.ui.nearestcouriers

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import com.jalvera.R
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.FragmentNearestCouriersMapBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.poibrowsing.response.PoiObject
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.browsing.map.MapUIController
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class NearestCouriersMapFragment : Hilt_NearestCouriersMapFragment<FragmentNearestCouriersMapBinding, NearestCouriersViewModel>(), MapUIController.MapListener  {
    /**
     * Read lazily from the arguments set by newInstance; the as? cast yields null rather than
     * throwing when the stored parcelable is not a PoiObject.
     */
    private val poiObjectArg by lazy {
        requireArguments().getParcelable<Parcelable>(EXTRA_POI_OBJECT) as? PoiObject
    }
    /**
     * getDouble returns 0.0 for a missing key, so a fragment built without newInstance centers on
     * 0,0.
     */
    private val latitudeArg by lazy { requireArguments().getDouble(EXTRA_LATITUDE) }
    private val longitudeArg by lazy { requireArguments().getDouble(EXTRA_LONGITUDE) }
    private val trackIdArg: String? by lazy { requireArguments().getString(EXTRA_TRACK_ID) }

    private lateinit var jalveraMapManager: JalveraMapManager
    private var mapUIController: MapUIController? = null
    private var mapSettings: MapSettings? = null
    private val distanceFormat = DecimalFormat("#.##")
    /**
     * Bound to the looper of the thread that constructs the fragment; it only carries the delayed
     * refresh.
     */
    private val handler = Handler()

    /**
     * Example: the camera stops at t=0 and the refresh runs at t=500 ms, unless a move at t=200 ms
     * removes it first through onCameraMove.
     */
    override fun onCameraIdle() {
        handler.postDelayed( refreshRunnable , 500)
    }

    override fun onDestroyView() {
        // Cancels a queued refresh so refreshMapControls does not run against a map whose view is
        // already gone.
        handler.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }

    override fun onCameraMove() {
        handler.removeCallbacks(refreshRunnable);
    }

    override fun getLayoutId() = R.layout.p9

    override fun getViewModelClass(): Class<NearestCouriersViewModel> = NearestCouriersViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        (activity as? NearestCouriersActivity)?.apply {
            // Runs only when the host is NearestCouriersActivity; for any other host the as? cast
            // gives null and this is skipped.
            setLayoutResource(R.string.QA)
        }

        binding.get().viewModel = viewModel
        // Lets the view model observe this fragment's lifecycle, since it implements
        // LifecycleObserver.
        lifecycle.addObserver(viewModel)

        mapSettings = MapSettings.Builder()
            .showTraffic(false)
            .showTransit(false)
            .showMarkers(true)
            .build()

        jalveraMapManager = JalveraServicesFactory.getMapManager(requireContext())
        mapUIController =
            MapUIController(requireActivity(), this@NearestCouriersMapFragment, mapSettings!!, jalveraMapManager)

        setupMapManager()

        viewModel.apply {
            // The track id must be set first, because the trigger request copies trackId at the
            // moment it is sent.
            setTrackId(this@NearestCouriersMapFragment.trackId)
            // Passing true selects BranchLocationPage as the page reported.
            sendMyParisFunnelTriggerFormRequest(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, true)
        }
    }

    private fun setupMapManager() {
        jalveraMapManager.initialize(context)

        val fragment = jalveraMapManager.fragment
        if (fragment != null) {
            // The map fragment is placed through the child manager into R.id.cd, so that
            // container must exist in this fragment's layout.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.cd, fragment)
                .commit()
        }
        // mapUIController is the object that receives the map from the manager.
        jalveraMapManager.getMapAsync(mapUIController!!)
    }

    private val trackId: String?
        get() = trackIdArg

    override fun onMarkerClick(marker: JalveraMapMarker) {
    }

    override fun onMapReady() {
        // The marker bitmap is decoded again on every onMapReady, then placed at the argument
        // coordinates, and the camera is centered there.
        val markerIcon = BitmapFactory.decodeResource(requireContext().resources, R.drawable.Y1)
        mapUIController!!.addMarkerAndCenter(getLatitude(), getLongitude(), markerIcon)
    }

    /*
     * Update markers and refresh
    */
    private var refreshRunnable = Runnable { refreshMapControls() }

    /**
     * Runs from the handler on the main thread; assumes mapUIController was created in
     * onBindingReady. Clearing the map signals onMapReady again, which puts the marker back.
     */
    private fun refreshMapControls() {
        mapUIController!!.clearMap()
        mapUIController!!.applySettings()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.s, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun getLatitude(): Double {
        return latitudeArg
    }

    fun getLongitude(): Double {
        return longitudeArg
    }

    companion object {

        private const val EXTRA_POI_OBJECT = "EXTRA_POI_OBJECT"
        private const val EXTRA_LATITUDE = "EXTRA_LATITUDE"
        private const val EXTRA_LONGITUDE = "EXTRA_LONGITUDE"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        /**
         * This is the only code shown that writes the four argument keys read by the lazy
         * properties above.
         */
        fun newInstance(poiObject: PoiObject, latitude: Double, longitude: Double, trackId: String): NearestCouriersMapFragment {
            val fragment = NearestCouriersMapFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_POI_OBJECT, poiObject)
            args.putDouble(EXTRA_LATITUDE, latitude)
            args.putDouble(EXTRA_LONGITUDE, longitude)
            args.putString(EXTRA_TRACK_ID, trackId)
            fragment.arguments = args
            return fragment
        }
    }
}
