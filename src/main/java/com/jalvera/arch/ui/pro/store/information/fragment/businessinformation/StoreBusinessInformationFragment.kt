/*
 * Shows a store's business information list and a map marking its location, and records analytics
 * events through the view model. List data flows from viewModel.listData into the adapter; when
 * the adapter's map row is bound or tapped it calls onMapTypeSelected, which parses a
 * "latitude,longitude" string into fields and requests the map, and onMapReady then places a
 * scaled marker there and moves the camera. Tapping the phone icon logs two events and opens an
 * information dialog whose confirmation logs a third. The map fragment is looked up and removed
 * through the activity's fragment manager.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.databinding.StoreBusinessInformationFragmentBinding
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class StoreBusinessInformationFragment :
    Hilt_StoreBusinessInformationFragment<StoreBusinessInformationFragmentBinding, StoreBusinessInformationViewModel>(),
    StoreBusinessInformationInterface, OnMapReadyCallback {

    /**
     * Assigned only in onMapReady and used only there, so it is never read before the map is
     * ready.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Written by loadMap and read by onMapReady; both stay 0.0 until a coordinate string has been
     * parsed.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Caches the scaled marker so the drawable is decoded once per fragment instance; markerWidth
     * and markerHeight are recomputed on each call but only matter for that first decode.
     */
    private var markerBitmap: Bitmap? = null
    private var markerWidth: Int = 0
    private var markerHeight: Int = 0

    private fun getMarkerBitmap(): Bitmap? {
        markerWidth = ResourceUtilities.dpToPx(context, 35f)
        markerHeight = ResourceUtilities.dpToPx(context, 45f)
        if (markerBitmap == null) {
            // The false argument turns off filtering, so scaling picks nearest pixels instead of
            // smoothing.
            markerBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.F5),
                markerWidth,
                markerHeight,
                false
            )
        }
        return markerBitmap
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        // Uses latitude and longitude as they stand when this callback runs, not as they were when
        // the map was requested.
        val latLng = LatLng(latitude, longitude)
        getMarkerBitmap()?.let {
            this.mMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .visible(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(it))
            )
        }
        this.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    private val edrUniqueTrackId: String by lazy {
        // Falls back to an empty string when there are no arguments or the key is absent; every
        // analytics request sends this id.
        arguments?.getString("bundleEdrUniqueTrackId") ?: ""
    }

    private val adapter = StoreBusinessInformationAdapter()

    override fun getLayoutId(): Int = R.layout.dj

    override fun getViewModelClass(): Class<StoreBusinessInformationViewModel> =
        StoreBusinessInformationViewModel::class.java

    override fun getScreenTitle(): String = "Mağaza Bilgilerim > İşletme Bilgileri"

    override fun onScreenViewed() {
        super.onScreenViewed()
        // Logs the view event for the company information page.
        viewModel.requestEdr(
            edrUniqueTrackId,
            StoreInformationEdrRequest.Pages.CompanyInformation,
            StoreInformationEdrRequest.Actions.CompanyInformationView
        )
    }

    // Requests the map and reads the "latitude,longitude" pair used when it is ready
    private fun loadMap(coordinates: String) {

        // Runs on every call, so each bind or tap of the map row requests the map again.
        val mapFragment = activity?.supportFragmentManager?.findFragmentById(R.id.fx)
        (mapFragment as? SupportMapFragment)?.getMapAsync(this)

        // Example: "41.01,28.97" gives latitude 41.01 and longitude 28.97. Text without a comma
        // throws IndexOutOfBoundsException at index 1, and a non-numeric part throws
        // NumberFormatException.
        val latLongArray = coordinates.split(",")
        latitude = latLongArray[0].toDouble()
        longitude = latLongArray[1].toDouble()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is empty; registering it keeps this LiveData active for the view's
        // lifetime.
        viewModel.mediatorData.observe(viewLifecycleOwner) {

        }
        viewModel.listData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // Set before the RecyclerView gets its adapter, so holders created during layout capture
        // this fragment as their listener.
        adapter.listener = this
        binding.get().apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@StoreBusinessInformationFragment.adapter
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.a1)!!)
                addItemDecoration(decoration)
            }

            setViewModel(this@StoreBusinessInformationFragment.viewModel)
            // Registers the view model as a lifecycle observer, so it gets lifecycle callbacks as
            // well as being bound to the layout.
            lifecycle.addObserver(this@StoreBusinessInformationFragment.viewModel)
        }
    }

    /**
     * Logs the click and then the popup view, in that order, before the dialog appears.
     */
    override fun onPhoneQuestionClicked() {
        val page = StoreInformationEdrRequest.Pages.CompanyInformation

        viewModel.requestEdr(
            edrUniqueTrackId,
            page,
            StoreInformationEdrRequest.Actions.PhoneQuestionClick
        )

        viewModel.requestEdr(
            edrUniqueTrackId,
            page,
            StoreInformationEdrRequest.Actions.PhoneQuestionPopupView
        )

        showPhoneDialog()
    }

    /**
     * Whatever type arrives, each call reloads the map at the coordinates in data.
     */
    override fun onMapTypeSelected(mapLatLong: String, data: String) {
        loadMap(data)
    }

    private fun showPhoneDialog() {
        val dialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "PhoneDialog",
            JalveraDialogFragment.DialogIcon.INFO_ORANGE,
            getString(R.string.FF),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            true
        )
            .setTitle(
                getString(R.string.vc),
                JalveraDialogFragment.DialogTitleColor.BLACK
            )
            .setDescription(getString(R.string.dc))
            .setGoBackOnCancel(false)
            .build()

        dialog.setDialogListener(object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onInputsConfirmed(
                dialogHashCode: String?,
                inputStrings: ArrayList<*>?,
                extraData: String?
            ) {
                // Only when the reported code equals the string R.string.Y3 is the OK click
                // logged; the other listener callbacks do nothing.
                if (dialogHashCode == getString(R.string.Y3)) {
                    viewModel.requestEdr(
                        edrUniqueTrackId,
                        StoreInformationEdrRequest.Pages.PhoneQuestionPopup,
                        StoreInformationEdrRequest.Actions.OKClick
                    )
                }
            }

            override fun onCancelConfirmation() {}
            override fun onRadioConfirmed(
                dialogHashCode: String?,
                selectedRadio: Int,
                buttonName: String?
            ) {
            }

            override fun onEmailClicked() {}
            override fun onLinkClicked(content: String?) {}
        })

        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        dialog.show(childFragmentManager, "requiredPhoneNumberDescription")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The map fragment is found in the activity's manager, as in loadMap, so it is removed
        // from that same manager when this view is destroyed.
        val mapFragment = activity?.supportFragmentManager?.findFragmentById(R.id.fx)
        if (mapFragment != null) {
            activity?.supportFragmentManager!!.beginTransaction().remove(mapFragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the toolbar title only when the host is a BaseActivity; other hosts keep their own
        // title.
        if (activity is BaseActivity){
            (activity as BaseActivity).setToolbarTitle(getString(R.string.kD))
        }
    }

    companion object
}
