/*
 * Shows the damage inquiry packages offered for one vehicle and turns a chosen package into a
 * basket addition. onActivityCreated reads the arguments set by newInstance, derives two
 * trigger-point labels, sets the title and sends a VIEWED funnel trace before observing two
 * view-model results. A non-empty package list is bound to VehicleDamageBundlePackageAdapter,
 * whose row taps come back through onPackageClick. That method sends a SELECTED_ trace and asks
 * the view model to add the product to the basket. If no packages arrive, or once the basket
 * addition succeeds, the user is sent on to the damage inquiry screen.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.extension.padRegexMatch
import com.jalvera.databinding.FragmentVehicleDamageBundleBinding
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class VehicleDamageBundleFragment :
    Hilt_VehicleDamageBundleFragment<FragmentVehicleDamageBundleBinding, VehicleDamageBundleViewModel>(),
    VehicleDamageBundlePackageAdapter.PackageClickListener {

    private var plateOrChassis: String? = null
    private var inquiryType: String? = null
    private var serviceType: String? = null
    private var screenName: String? = null
    private var trackId: String? = null
    private var triggerPoint: String? = null
    /**
     * Set only in readArguments; because it is lateinit, reading it before that call throws.
     */
    private lateinit var triggerPointFinal: String
    private var triggerCategoryId: String? = null
    private var fromFab: Boolean? = null
    private var autoFunnelTrackId: String? = null
    private var project360PageName: String? = null
    private var queryTransactionId: String? = null
    /**
     * Like triggerPointFinal, this is filled only by readArguments and throws if read earlier.
     */
    private lateinit var auto360FunnelFormTriggerPointFinal: String

    override fun getViewModelClass() = VehicleDamageBundleViewModel::class.java

    override fun getLayoutId() = R.layout.sb

    /**
     * Replaces a null name with an empty string and stores it back, so the result is never null.
     */
    override fun getScreenName(): String {
        if (screenName == null) {
            screenName = ""
        }
        return screenName.orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the request below is built, because it fills the two lateinit
        // trigger-point fields the request reads.
        readArguments()
        updateTitle()
        // A 17-character value is sent as a chassis number, anything else as a plate.
        val traceFunnelVehicleDamageInquiryRequest = TraceFunnelVehicleDamageInquiryRequest(
            Auto360FunnelFormModel(autoFunnelTrackId, auto360FunnelFormTriggerPointFinal),
            triggerCategoryId.takeIf { !it.isNullOrEmpty() },
            "damageInquiryPackagePage",
            "VIEWED",
            trackId,
            triggerPointFinal,
            if (plateOrChassis?.length == 17) null else plateOrChassis,
            if (plateOrChassis?.length == 17) plateOrChassis else null,
            Utilities.getInquiryTypeCodeFromType(serviceType),
            queryTransactionId = queryTransactionId,
            model = Build.MODEL
        )
        // The request turns an empty triggerCategoryId into null. A 7-character vehicle value
        // fills the plate slot and leaves the chassis slot null. This request object is sent here
        // as the VIEWED event and reused unchanged for both navigations below.
        viewModel.traceFunnel(traceFunnelVehicleDamageInquiryRequest)

        viewModel.getAvailablePackages().observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, {
            // Packages are shown only for a successful result with a non-empty list. A success
            // with an empty or non-list payload, or an error, skips this page and opens the
            // inquiry screen directly. Any other state is ignored.
            if (it?.state == DataState.SUCCESS && !(it?.data as? List<*>).isNullOrEmpty()) {
                binding.get().setResource(it)
                showPackages(it?.data as List<VehicleInquiryAvailablePackage>?)
            } else if (it?.state == DataState.SUCCESS || it?.state == DataState.ERROR) {
                getLegacyAppNavigatorProvider().navigateToVehicleDamageInquiry(
                    requireContext(),
                    traceFunnelVehicleDamageInquiryRequest,
                    screenName,
                    fromFab,
                    project360PageName
                )
            }
        }))

        viewModel.getAddToBasketResult().observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, {
            // Proceeds only when the data is exactly true; false, null or any other payload leaves
            // the user on this page.
            if (it?.data == true) {
                getLegacyAppNavigatorProvider().navigateToVehicleDamageInquiry(
                    requireContext(),
                    traceFunnelVehicleDamageInquiryRequest,
                    screenName,
                    fromFab,
                    project360PageName
                )
                // Closes the host activity after starting the navigation, so this page does not
                // stay open behind the inquiry screen.
                activity?.finish()
            }
        }))
    }

    /**
     * Copies the arguments into fields. With null arguments the fields keep their defaults, but
     * the two derived labels below are still set.
     */
    private fun readArguments() {
        arguments?.let {
            plateOrChassis = it.getString("bundle_plate_or_chassis")
            inquiryType = it.getString("bundle_inquiry_type")
            serviceType = it.getString("bundle_service_type")
            screenName = it.getString("bundle_screen_name")
            trackId = it.getString("BUNDLE_PAGE_TRACK_ID")
            triggerPoint = it.getString("BUNDLE_TRIGGER_POINT")
            triggerCategoryId = it.getString("BUNDLE_TRIGGER_CATEGORY_ID")
            // getBoolean yields false when the key is absent.
            fromFab = it.getBoolean("BUNDLE_FROM_FAB")
            autoFunnelTrackId = it.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID")
            project360PageName = it.getString("bundle_project360_page_name")
            queryTransactionId = it.getString("BUNDLE_QUERY_TRANSACTION_ID")
        }
        // Conditions are checked in order, so ServicesMenu wins even when a page name is present.
        // For example, triggerPoint null with a non-empty project360PageName gives
        // ClassifiedDetailPageBuying, while both empty gives ClassifiedDetailPage.
        triggerPointFinal =
            when {
                triggerPoint == "ServicesMenu" -> "ServicesBuying"
                project360PageName.isNullOrEmpty().not() -> "ClassifiedDetailPageBuying"
                else -> "ClassifiedDetailPage"
            }
        // Uses a separate mapping for the funnel form. ServicesMenu is kept as is; otherwise
        // fromFab true gives ClassifiedDetailFAB, and false or null falls back to
        // ClassifiedDetailPage.
        auto360FunnelFormTriggerPointFinal = when {
            triggerPoint == "ServicesMenu" -> "ServicesMenu"
            fromFab == true -> "ClassifiedDetailFAB"
            else -> "ClassifiedDetailPage"
        }
    }

    /**
     * Builds the heading from R.string.EK with two arguments. The first is the vehicle value
     * passed through padRegexMatch with a one-to-four-letter pattern and then uppercased. The
     * second is the label chosen by inquiryType. The result is parsed as HTML, so markup in the
     * string resource is rendered.
     */
    private fun updateTitle() {
        val inquiryText =
            if (inquiryType == "VEHICLE_PLATE_NUMBER") {
                activity?.resources?.getString(R.string.Es)
            } else {
                activity?.resources?.getString(R.string.T5)
            }
        val title = activity?.resources?.getString(
            R.string.EK,
            plateOrChassis?.padRegexMatch("[a-zA-Z]{1,4}")?.uppercase(),
            inquiryText
        )
        binding.get().titleText.text = Html.fromHtml(title)
    }

    /**
     * A null list is ignored. Otherwise a new adapter and a vertical LinearLayoutManager replace
     * whatever the list held before.
     */
    private fun showPackages(packages: List<VehicleInquiryAvailablePackage>?) {
        if (packages != null) {
            val adapter = VehicleDamageBundlePackageAdapter(packages, this)
            binding.get().recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped. Sends the same fields as the VIEWED trace, but
     * with the event SELECTED_ plus the package's usable product count; for example, a count of 3
     * gives SELECTED_3. It then requests the basket addition, whose result the observer in
     * onActivityCreated handles.
     */
    override fun onPackageClick(availablePackage: VehicleInquiryAvailablePackage) {
        val traceFunnelVehicleDamageInquiryRequest = TraceFunnelVehicleDamageInquiryRequest(
            Auto360FunnelFormModel(autoFunnelTrackId, auto360FunnelFormTriggerPointFinal),
            triggerCategoryId.takeIf { !it.isNullOrEmpty() },
            "damageInquiryPackagePage",
            "SELECTED_" + availablePackage.usableProductCount,
            trackId,
            triggerPointFinal,
            if (plateOrChassis?.length == 17) null else plateOrChassis,
            if (plateOrChassis?.length == 17) plateOrChassis else null,
            Utilities.getInquiryTypeCodeFromType(serviceType),
            queryTransactionId = queryTransactionId,
            model = Build.MODEL
        )
        viewModel.traceFunnel(traceFunnelVehicleDamageInquiryRequest)
        // The basket call takes the service path derived from serviceType, not the inquiry type
        // code used in the trace.
        val inquiryTypeName = Utilities.getServicePathByVehicleServiceType(serviceType)
        viewModel.addToBasket(inquiryTypeName, availablePackage.productId)
    }

    internal companion object {

        @Suppress("LongParameterList")
        fun newInstance(
            plateOrChassis: String,
            inquiryType: String,
            serviceType: String,
            callingScreenName: String,
            trackId: String,
            triggerPoint: String,
            triggerCategoryId: String,
            fromFab: Boolean,
            autoFunnelTrackId: String?,
            project360PageName: String?,
            queryTransactionId: String?
        ): VehicleDamageBundleFragment {
            // Stores every value in the arguments Bundle, which the framework keeps across
            // fragment recreation. The keys must match those read in readArguments.
            val fragment = VehicleDamageBundleFragment()
            val bundle = Bundle()
            bundle.putString("bundle_plate_or_chassis", plateOrChassis)
            bundle.putString("bundle_inquiry_type", inquiryType)
            bundle.putString("bundle_service_type", serviceType)
            bundle.putString("bundle_screen_name", callingScreenName)
            bundle.putString("BUNDLE_PAGE_TRACK_ID", trackId)
            bundle.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            bundle.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            bundle.putBoolean("BUNDLE_FROM_FAB", fromFab)
            bundle.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            bundle.putString("bundle_project360_page_name", project360PageName)
            bundle.putString("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
