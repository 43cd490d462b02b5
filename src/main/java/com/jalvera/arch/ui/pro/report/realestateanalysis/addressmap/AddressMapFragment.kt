/*
 * Lets the user place a pin inside a quarter's boundary on a map, then writes the chosen point
 * into the shared seller report's build parameters. The quarter comes in through the arguments
 * bundle built by newInstance, and boundaryData from the fragment's view model feeds
 * drawBoundaries, which draws the polygon, centres the map and restores any point already in the
 * search parameters. Taps reach onMapClick, which accepts only points inside the polygon and
 * blocks all taps once an apartment complex is set. Confirming moves to the next step in CREATE
 * mode; otherwise it shows a risk warning dialog that requests the report, and a successful report
 * finishes the activity with it as the result.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceFragment
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.ui.MapUtils
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogButtonColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogIcon
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentBuilder
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentAddressMapPinBinding
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.publishing.response.GetBoundariesResult
import com.jalvera.model.report.base.entity.SellerReportStateType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressMapFragment : Hilt_AddressMapFragment(), JalveraOnMapReadyCallback,
    JalveraOnMapClickListener {

    /**
     * Assigned in onCreate, so it must not be touched before that callback runs.
     */
    lateinit var jalveraMapManager: JalveraMapManager

    private lateinit var binding: FragmentAddressMapPinBinding

    private val sellerReportViewModel: SellerReportContainerViewModel by activityViewModels()
    private val addressMapViewModel: AddressMapViewModel by viewModels()
    /**
     * Set to true only in drawBoundaries and never reset, so once an apartment complex is shown,
     * map taps stay blocked for this fragment's lifetime.
     */
    private var hasApartmentComplex = false
    /**
     * Pin size in pixels, which stays 0 until onCreateView converts 35 by 45 dp.
     */
    private var pinWidth: Int = 0
    private var pinHeight: Int = 0
    /**
     * Cached scaled pin, built once by createPinBitmap.
     */
    private var pinBitmap: Bitmap? = null
    override fun getLayoutResId(): Int = R.layout.V6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jalveraMapManager = JalveraServicesFactory.getMapManager(requireContext())
        // Reads the quarter stored by newInstance; a fragment created without those arguments
        // throws here.
        addressMapViewModel.quarter =
            requireArguments().getParcelable<Quarter>("key_value")!!
        addressMapViewModel.showType = sellerReportViewModel.showType
        // The view model receives this fragment's lifecycle events.
        lifecycle.addObserver(addressMapViewModel)
        // Logs the map view action of step 2
        sellerReportViewModel.sendEdrRequest(SellerReportEdrPage.Step2, SellerReportEdrAction.LocationMapView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relies on the base class inflating the layout; a null view would throw at the `!!`.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentAddressMapPinBinding.bind(view)
        jalveraMapManager.initialize(requireContext())
        jalveraMapManager.fragment?.let {
            // The map fragment, when the manager provides one, is hosted as a child in the wx
            // container before the async map request.
            childFragmentManager.beginTransaction().add(R.id.wx, it).commit()
        }
        jalveraMapManager.getMapAsync(this)
        pinWidth = ResourceUtilities.dpToPixels(requireContext(), 35F).toInt()
        pinHeight = ResourceUtilities.dpToPixels(requireContext(), 45F).toInt()
        binding.setViewModel(addressMapViewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(sellerReportViewModel) {
            visibilityFlag.set(false)
            stateType.set(SellerReportStateType.ADDRESS)
            loadingFlag.set(true)
        }
    }

    /**
     * Decodes and scales the drawable only on the first call. It must run after onCreateView,
     * because a 0 width or height makes createScaledBitmap throw.
     */
    private fun createPinBitmap(): Bitmap? {
        if (pinBitmap == null) {
            pinBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.F5), pinWidth, pinHeight, false
            )
        }

        return pinBitmap
    }

    private fun changeMapType(tabIndex: Int) {
        // The tab index is stored in the bound view model, and the same number is passed straight
        // to the manager as the map type.
        addressMapViewModel.tabIndex.set(tabIndex)
        jalveraMapManager.setMapType(tabIndex)
    }

    private fun showPinAt(jalveraLatLng: JalveraLatLng?) {
        if (jalveraLatLng == null) {
            return
        }
        // The manager is paused through onPause and resumed through onResume around the recentre
        // and snapshot, and showPinAt keeps that order.
        jalveraMapManager.onPause()
        jalveraMapManager.setCenter(jalveraLatLng)
        // The map is recentred on the point before the snapshot, so the pin bitmap marks the
        // tapped or restored location.
        jalveraMapManager.takeSnapshot(true, createPinBitmap())
        jalveraMapManager.onResume()
    }

    override fun onMapClick(latLng: JalveraLatLng) {
        // After an apartment complex is pinned, the location is fixed, so any tap only shows a
        // message.
        if (hasApartmentComplex) {
            Toast.makeText(requireContext(), R.string.Vk, Toast.LENGTH_SHORT).show()
            return
        }
        // Only taps inside the drawn boundary polygon move the pin. For example, a tap outside the
        // quarter is ignored silently.
        if (MapUtils.containsPoint(
                jalveraMapManager.markers,
                latLng.latitude,
                latLng.longitude
            )
        ) {
            showPinAt(latLng)
        }
    }

    fun updateOverlayVisibility() {
        // The info overlay is hidden on the TOGG platform or when indoor maps are off. onMapReady
        // calls this again, because the map state may have changed once the map is ready.
        if (appConfigProvider.getPlatform() === Platform.TOGG || !jalveraMapManager.isIndoorEnabled()) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateOverlayVisibility()
        setupObservers()
    }

    fun drawBoundaries(boundaries: GetBoundariesResult) {
        val jalveraLatLngs: MutableList<JalveraLatLng> = ArrayList()
        // Only the first polygon is used; a null or empty polygon list throws. A null boundary
        // leaves the marker list empty.
        val polygons = boundaries.polygons!![0]
        if (polygons.boundary != null) {
            for (latLng in polygons.boundary!!) {
                jalveraLatLngs.add(JalveraLatLng(latLng[0].toDouble(), latLng[1].toDouble()))
            }
        }
        jalveraMapManager.showMarkers(
            jalveraLatLngs,
            ContextCompat.getColor(requireContext(), R.color.P1)
        )
        // Unlike the boundary points, the centroid's second element is passed as latitude and its
        // first as longitude.
        jalveraMapManager.setCenter(
            JalveraLatLng(
                boundaries.centroid!![1].toDouble(),
                boundaries.centroid!![0].toDouble()
            )
        )
        jalveraMapManager.clearOverlays()
        jalveraMapManager.onPause()
        // These steps must run after showMarkers, because the containsPoint checks below read
        // jalveraMapManager.markers, which holds the polygon just drawn.
        jalveraMapManager.setMarkersIcon(jalveraLatLngs, 1)
        val searchBoxClassifiedParameters =
            sellerReportViewModel.buildParameters.classifiedParameters
        if (searchBoxClassifiedParameters != null) {
            // An apartment complex takes priority over a free latitude and longitude. Its lat and
            // lng must both be non-null.
            if (searchBoxClassifiedParameters.apartmentComplex != null) {
                hasApartmentComplex = true
                showPinAt(
                    JalveraLatLng(
                        searchBoxClassifiedParameters.apartmentComplex!!.lat!!,
                        searchBoxClassifiedParameters.apartmentComplex!!.lng!!
                    )
                )
            } else if (searchBoxClassifiedParameters.latitude != null && searchBoxClassifiedParameters.longitude != null) {
                val jalveraLatLng = JalveraLatLng(
                    searchBoxClassifiedParameters.latitude!!,
                    searchBoxClassifiedParameters.longitude!!
                )
                if (MapUtils.containsPoint(
                        jalveraMapManager.markers,
                        jalveraLatLng.latitude,
                        jalveraLatLng.longitude
                    )
                ) {
                    showPinAt(jalveraLatLng)
                } else {
                    // A saved point outside this quarter's polygon is cleared, so it is not
                    // carried into the report.
                    searchBoxClassifiedParameters.latitude = null
                    searchBoxClassifiedParameters.longitude = null
                }
            }
        }
    }

    private fun setupObservers() {
        addressMapViewModel.boundaryData.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { result ->
                if (result.state == DataState.SUCCESS) {
                    // Runs on each successful boundary load, with data assumed non-null.
                    drawBoundaries(result.data!!)
                }
            }
        )

        addressMapViewModel.reportData.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { result ->
                if (result.state == DataState.SUCCESS) {
                    val intent =
                        Intent().putExtra("key_data", result.data as Parcelable?)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        )

        // The button confirms whatever point is currently at the map centre, not the last tapped
        // point.
        binding.actionButton.setOnClickListener { onLocationConfirmed() }

        binding.subtitleText.setOnClickListener {
            changeMapType(1)
        }

        binding.priceText.setOnClickListener {
            changeMapType(4)
        }

        binding.pinView.setOnClickListener {
            // No action on click
        }

        // Initialize tab selection
        changeMapType(1)
    }

    private fun showRiskWarningDialog() {
        val context: Context = requireContext()
        val title = context.getString(R.string.x4)
        val description: String = context.getString(R.string.HB)
        // Tagged with SHOW_RISK_WARNING_DIALOG, and the description is rendered as HTML. The h4
        // button is the one the listener treats as confirmation.
        val riskWarningDialog = JalveraDialogFragmentBuilder(
            SHOW_RISK_WARNING_DIALOG, DialogIcon.INFO_ORANGE, context.getString(R.string.y3), DialogButtonColor.TRANS_BLUE_BORDER, true
        )
            .setTitle(title, DialogTitleColor.BLACK)
            .setDescription(description)
            .addButton(context.getString(R.string.h4), DialogButtonColor.BLUE)
            .setFromHtml(true)
            .setDialogGravity(GravityCompat.START)
            .build()
        riskWarningDialog.setDialogListener(dialogListener)
        riskWarningDialog.show(
            childFragmentManager,
            SHOW_RISK_WARNING_DIALOG
        )
    }

    /**
     * Created when the fragment is constructed; its getString call runs only when a dialog button
     * is pressed, while the fragment is attached.
     */
    private val dialogListener: JalveraDialogFragmentListener = object : JalveraDialogFragmentListener {
        override fun onInputsConfirmed(buttonText: String?, inputs: ArrayList<*>?, extra: String?) {
            // Only the h4 button starts the report request. Other button texts, such as y3, do
            // nothing here.
            if (buttonText == getString(R.string.h4)) {
                // Success arrives through the reportData observer, which finishes the activity.
                addressMapViewModel.requestSellerReport(
                    sellerReportViewModel.sellerReport.uuid,
                    sellerReportViewModel.buildParameters
                )
            }
        }

        override fun onRadioConfirmed(item: String?, index: Int, extra: String?) {
            // Stub Implementation
        }

        override fun onCancelConfirmation() {
            // Stub Implementation
        }

        override fun onLinkClicked(linkUrl: String?) {
            // Stub Implementation
        }

        override fun onEmailClicked() {
            // Stub Implementation
        }
    }

    private fun onLocationConfirmed() {
        // getCenter is read again for each coordinate. Each assignment is skipped when
        // classifiedParameters is null.
        if (jalveraMapManager.getCenter() != null) {
            val buildParameters = sellerReportViewModel.buildParameters
            buildParameters.classifiedParameters?.apply {
                latitude = jalveraMapManager.getCenter()?.latitude
            }
            buildParameters.classifiedParameters?.apply {
                longitude = jalveraMapManager.getCenter()?.longitude
            }
            // Creation mode continues to the other-choices step in the activity's am container.
            // Other modes need the risk warning confirmed first.
            if (sellerReportViewModel.showType === ShowStateType.CREATE) {
                (requireActivity() as AppCompatActivity).replaceFragment(
                    SellerOtherChoiceFragment.newInstance(),
                    R.id.am,
                    SellerOtherChoiceFragment::class.java.name
                )
            } else {
                showRiskWarningDialog()
            }
        } else {
            Toast.makeText(requireContext(), "Lütfen konum işaretleyiniz.", Toast.LENGTH_SHORT).show()
        }
        // The continue event is logged on every press, including when no centre exists and only
        // the toast was shown.
        sellerReportViewModel.sendEdrRequest(
            SellerReportEdrPage.Step2,
            SellerReportEdrAction.ContinueToOtherSelections
        )
    }

    override fun onMapReady() {
        // Taps are handled only after the map reports ready.
        jalveraMapManager.setOnMapClickListener(this)
        jalveraMapManager.hideInfoWindows()
        updateOverlayVisibility()
    }

    companion object {
        private const val SHOW_RISK_WARNING_DIALOG = "jalveraDialogRiskWarning"

        /**
         * The only shown way to supply the quarter that onCreate requires under "key_value".
         */
        fun newInstance(quarter: Quarter): AddressMapFragment {
            val fragment = AddressMapFragment()
            val arguments = Bundle()
            arguments.putParcelable("key_value", quarter)
            fragment.arguments = arguments
            return fragment
        }
    }
}
