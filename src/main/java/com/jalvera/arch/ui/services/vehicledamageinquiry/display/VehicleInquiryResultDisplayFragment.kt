/*
 * Shows the result of a vehicle damage inquiry and picks how the view model starts from the
 * arguments written by one of three newInstance factories. The fragment lifecycle sets the order.
 * onCreate tracks the screen. onViewCreated sends funnel trace events built from the same
 * arguments. onActivityCreated then starts the view model, wires LiveData observers to the data
 * binding and requests KVKK info. The answer that arrives on hasPackageLiveData can restart the
 * view model in package mode or post payment data, so the first setup and that observer together
 * decide the final mode. The binding receives the fragment itself as its VehicleInquiryResultView.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.Resource
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.FragmentVehicleInquiryDisplayBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel.PackageSummary
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment is the core display of vehicle inquiry flow.
 * It can be opened from History Screen, Post Payment Screen or Package Screen.
 * According to which screen it opened from, it has different initiation methods and params.
 */


@AndroidEntryPoint
class VehicleInquiryResultDisplayFragment :
    Hilt_VehicleInquiryResultDisplayFragment<FragmentVehicleInquiryDisplayBinding, VehicleInquiryResultDisplayViewModel>(),
    VehicleInquiryResultView {

    /**
     * Stays null until getScreenName first reads it or onActivityCreated copies BUNDLE_SCREEN_NAME
     * into it. It is also passed along when package selection opens.
     */
    private var screenName: String? = null

    override fun getViewModelClass(): Class<VehicleInquiryResultDisplayViewModel> {
        return VehicleInquiryResultDisplayViewModel::class.java
    }

    override fun onBindingReady() {
        binding.get().setView(this)
    }

    /**
     * If onActivityCreated has not yet filled screenName, this caches and returns an empty string.
     * After that it returns the bundle value, and a missing value still comes back as "" through
     * orEmpty.
     */
    override fun getScreenName(): String {
        if (screenName == null) {
            screenName = ""
        }
        return screenName.orEmpty()
    }

    /**
     * A null resource, or one without data, leaves the info text view untouched. Otherwise the
     * view is shown and the links inside info.content become clickable, and each click opens the
     * KVKK URL.
     */
    private fun bindKvkkInfo(kvkkInfoResource: Resource<KvkkInfoResponse>?) {
        kvkkInfoResource?.data?.let { info ->
            binding.get().infoTextView.setVisible()
            binding.get().infoTextView.let {
                SpannableUtils.setClickableLinks(
                    info.content,
                    it,
                    { _, _ -> openKvkkUrl(info, null, null) },
                    true,
                    R.color.kvkk_link_text
                )
            }
        }
    }

    /**
     * The browser intent is built from info.url.
     */
    private fun openKvkkUrl(info: KvkkInfoResponse, title: String?, url: String?) {
        startActivity(InAppBrowserActivity.createBaseIntent(activity, info.url))
    }

    /**
     * Observes on the view lifecycle, so updates stop once the view is destroyed. Each delivered
     * resource goes to bindKvkkInfo.
     */
    private fun observeKvkkInfo() {
        viewModel.kvkkLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) {
            bindKvkkInfo(it)
        })
    }

    /**
     * Runs on every view creation, whatever the display type. Any exception thrown while reading
     * arguments or building the request is caught and dropped, so tracing cannot stop
     * onViewCreated.
     */
    private fun sendDamageInquiryTrace() {
        try {
            val menuName = "ServicesMenu"

            // Bundle.getString with a default returns that default when the key is absent or holds
            // null. A missing page track id therefore becomes a value from
            // Utilities.generateUuid(), and the funnel track id below is handled the same way.
            val pageTrackId =
                arguments?.getString(
                    "BUNDLE_PAGE_TRACK_ID",
                    Utilities.generateUuid()
                )
            val triggerPoint = arguments?.getString("BUNDLE_TRIGGER_POINT", "")
            val autoFunnelTrackId =
                arguments?.getString(
                    "BUNDLE_AUTO_FUNNEL_TRACK_ID",
                    Utilities.generateUuid()
                )

            val plateOrChassisNo = arguments?.getString("BUNDLE_PLATE_OR_CHASSIS_NO")
            val serviceType = arguments?.getString("BUNDLE_SERVICE_TYPE")
            val queryTransactionId = arguments?.getString("BUNDLE_QUERY_TRANSACTION_ID")
            val project360PageName = arguments?.getString("bundle_project360_page_name")
            // This is nullable because arguments may be null. The == true check below treats a
            // missing bundle as false.
            val fromFab = arguments?.getBoolean("BUNDLE_FROM_FAB")

            // Maps where the flow began. "ServicesMenu" gives "ServicesBuying" and
            // "ClassifiedDetailFAB" stays as it is. Any other trigger with a non-empty project360
            // page name gives "ClassifiedDetailPageBuying", and everything else gives
            // "ClassifiedDetailPage". For example, trigger "X" with page name "" yields
            // "ClassifiedDetailPage".
            val triggerSource =
                if (triggerPoint == "ServicesMenu") "ServicesBuying"
                else if (triggerPoint == "ClassifiedDetailFAB") "ClassifiedDetailFAB"
                else if (!project360PageName.isNullOrEmpty()) "ClassifiedDetailPageBuying"
                else "ClassifiedDetailPage"

            // The funnel form's trigger point is "ServicesMenu" for the services menu. Otherwise
            // the FAB flag decides: true gives "ClassifiedDetailFAB" and false gives
            // "ClassifiedDetailPage".
            val pageName = if (triggerPoint != "ServicesMenu") {
                if (fromFab == true) "ClassifiedDetailFAB"
                else "ClassifiedDetailPage"
            } else menuName

            // The single identifier argument is split by length. A non-empty value of exactly 17
            // characters is sent as chassisNumber with vehiclePlate null. Any other value,
            // including null or empty, goes to vehiclePlate; for example "34ABC123" (8 characters)
            // is sent as the plate.
            viewModel.traceFunnel(
                request = TraceFunnelVehicleDamageInquiryRequest(
                    auto360FunnelForm = Auto360FunnelFormModel(
                        trackId = autoFunnelTrackId,
                        triggerPoint = pageName
                    ),
                    page = "damageInquiryServicesResult",
                    action = "DAMAGE_RESULT_FRAGMENT_VIEWED_FOR_BUG",
                    trackId = pageTrackId,
                    triggerPoint = triggerSource,
                    paymentId = arguments?.getString("BUNDLE_PAYMENT_ID"),
                    usageId = arguments?.getString("BUNDLE_USAGE_ID"),
                    vehiclePlate = if (plateOrChassisNo.isNullOrEmpty().not() && plateOrChassisNo?.length == 17) null else plateOrChassisNo,
                    chassisNumber = if (plateOrChassisNo.isNullOrEmpty().not() && plateOrChassisNo?.length == 17) plateOrChassisNo else null,
                    vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(serviceType),
                    queryTransactionId = queryTransactionId,
                    model = Build.MODEL
                )

            )
        } catch (_: Exception) {
        }
    }


    /**
     * Runs after onViewCreated, so the traces above go out before the view model is set up here.
     * When arguments are null, only the KVKK setup at the end runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // Only the history factory writes BUNDLE_FROM_HISTORY as true. The other factories
            // leave it absent, and getBoolean reads that as false.
            if (it.getBoolean("BUNDLE_FROM_HISTORY")) {
                // A history result starts in services mode with the stored damage count. Missing
                // string keys fall back to "" and missing int keys to 0.
                viewModel.initForServices(
                    serviceType = it.getInt("BUNDLE_DISPLAY_TYPE"),
                    plateOrChassisNo = it.getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""),
                    damageCount = it.getInt("BUNDLE_DAMAGE_COUNT"),
                    trackId = it.getString("BUNDLE_PAGE_TRACK_ID", ""),
                    triggerPoint = it.getString("BUNDLE_TRIGGER_POINT", ""),
                    triggerCategoryId = it.getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                    isFromClassifiedFab = it.getBoolean("BUNDLE_FROM_FAB", false),
                    auto360FunnelFormTrackId = it.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                    queryTransactionId = it.getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                    pageBuyingInfo = requireArguments().getString("bundle_project360_page_name", "")
                )
                // The history entry is identified by the int refund id that the history factory
                // stored.
                viewModel.postHistoryId(it.getInt("BUNDLE_REFUND_ID"))
            } else {
                // Package and payment launches come here. The payment id becomes the inquiry key;
                // only the payment factory writes it, so it is null otherwise. The usage id, which
                // the package factory stores from its refundId parameter, is posted before
                // initForPackage.
                viewModel.apply {
                    postInquiryKey(it.getString("BUNDLE_PAYMENT_ID"))
                    postUsageId(it.getString("BUNDLE_USAGE_ID"))
                    initForPackage(
                        serviceType = it.getInt("BUNDLE_DISPLAY_TYPE"),
                        plateOrChassisNo = it.getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""),
                        usePackageView = it.getParcelable("BUNDLE_PACKAGE_INFO"),
                        hasUsagePackage = it.getBoolean("BUNDLE_FROM_PACKAGE"),
                        trackId = it.getString("BUNDLE_PAGE_TRACK_ID", ""),
                        triggerPoint = it.getString("BUNDLE_TRIGGER_POINT", ""),
                        triggerCategoryId = it.getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                        isFromClassifiedFab = it.getBoolean("BUNDLE_FROM_FAB", false),
                        auto360FunnelFormTrackId = it.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                        queryTransactionId = it.getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                        pageBuyingInfo = requireArguments().getString("bundle_project360_page_name", "")
                    )
                }
            }

            // A package launch posts the usage id again and sends the success trace at once. Every
            // other launch, history included, shows the header and asks whether the user owns a
            // package, with the answer arriving through hasPackageLiveData below.
            if (it.getBoolean("BUNDLE_FROM_PACKAGE")) {
                viewModel.apply {
                    postUsageId(it.getString("BUNDLE_USAGE_ID"))
                    sendFlowSuccessTrace()
                }
            } else {
                binding.get().inquiryHeader.setVisible()
                viewModel.fetchHasPackage()
            }

            // Each result resource is pushed into the binding.
            viewModel.resultLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) {
                binding.get().setResource(it)
            })

            // Acts only on a SUCCESS state with a non-null remainingCount. A count above zero,
            // such as 3, restarts the view model in package mode with hasUsagePackage true and
            // uses the package. A count of 0 or less posts the payment id as both inquiry key and
            // payment id and sends the success trace. Loading, error or a null count do nothing.
            viewModel.hasPackageLiveData.observe(viewLifecycleOwner, Observer {
                if (it?.state == DataState.SUCCESS && it?.data?.remainingCount?.let { count -> count > 0 } == true) {
                    viewModel.initForPackage(
                        serviceType = requireArguments().getInt("BUNDLE_DISPLAY_TYPE"),
                        plateOrChassisNo = requireArguments().getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""),
                        usePackageView = requireArguments().getParcelable("BUNDLE_PACKAGE_INFO"),
                        hasUsagePackage = true,
                        trackId = requireArguments().getString("BUNDLE_PAGE_TRACK_ID", ""),
                        triggerPoint = requireArguments().getString("BUNDLE_TRIGGER_POINT", ""),
                        triggerCategoryId = requireArguments().getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                        isFromClassifiedFab = requireArguments().getBoolean("BUNDLE_FROM_FAB", false),
                        auto360FunnelFormTrackId = requireArguments().getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                        queryTransactionId = requireArguments().getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                        pageBuyingInfo = requireArguments().getString("bundle_project360_page_name", ""),
                    )
                    // The !! requires userProductId to be present whenever remainingCount is
                    // positive, and a null value throws here.
                    viewModel.fetchUsePackage(it?.data?.userProductId!!)
                } else if (it?.state == DataState.SUCCESS && it?.data?.remainingCount?.let { count -> count < 1 } == true) {
                    viewModel.apply {
                        postInquiryKey(requireArguments().getString("BUNDLE_PAYMENT_ID"))
                        postPaymentId(requireArguments().getString("BUNDLE_PAYMENT_ID"))
                        sendFlowSuccessTrace()
                    }
                }
            })

            // This is set after the init calls above, so any getScreenName call made earlier
            // returns the cached empty string.
            arguments?.apply {
                screenName = getString("BUNDLE_SCREEN_NAME")
            }

            // The status card is visible only for an explicit true, and both null and false hide
            // it.
            viewModel.hasDamageLiveData.observe(viewLifecycleOwner, Observer {
                binding.get().inquiryStatusCard.visibility = if (it == true) View.VISIBLE else View.GONE
            })
        }
        // Runs whether or not arguments exist, and the observer is attached before the request is
        // made.
        observeKvkkInfo()
        viewModel.requestKvkkInfo()
    }

    /**
     * Screen tracking happens at creation, before the view exists and before screenName is read
     * from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }

    /**
     * requireArguments here throws if the fragment was built without arguments. Each newInstance
     * factory sets them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendDamageInquiryTrace()

        // Only display type 1 sends the viewed funnel event
        if (requireArguments().getInt("BUNDLE_DISPLAY_TYPE") == 1) {
            // Unlike sendDamageInquiryTrace, missing track ids default to "" rather than a
            // generated value. fromFab is a plain Boolean that defaults to false.
            val pageTrackId = requireArguments().getString("BUNDLE_PAGE_TRACK_ID", "")
            val triggerPoint = requireArguments().getString("BUNDLE_TRIGGER_POINT", "")
            val autoFunnelTrackId = requireArguments().getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", "")

            val menuName = "ServicesMenu"

            val plateOrChassisNo = requireArguments().getString("BUNDLE_PLATE_OR_CHASSIS_NO")
            val serviceType = requireArguments().getString("BUNDLE_SERVICE_TYPE")
            val queryTransactionId = requireArguments().getString("BUNDLE_QUERY_TRANSACTION_ID")
            val project360PageName = requireArguments().getString("bundle_project360_page_name")
            val fromFab = requireArguments().getBoolean("BUNDLE_FROM_FAB")

            val triggerSource =
                if (triggerPoint == "ServicesMenu") "ServicesBuying"
                else if (triggerPoint == "ClassifiedDetailFAB") "ClassifiedDetailFAB"
                else if (!project360PageName.isNullOrEmpty()) "ClassifiedDetailPageBuying"
                else "ClassifiedDetailPage"

            val pageName = if (triggerPoint != "ServicesMenu") {
                if (fromFab) "ClassifiedDetailFAB"
                else "ClassifiedDetailPage"
            } else menuName

            // Uses the same request shape as the earlier trace but with action "VIEWED", and
            // splits plate and chassis by the same 17-character rule.
            viewModel.traceFunnel(
                request = TraceFunnelVehicleDamageInquiryRequest(
                    auto360FunnelForm = Auto360FunnelFormModel(
                        trackId = autoFunnelTrackId,
                        triggerPoint = pageName
                    ),
                    page = "damageInquiryServicesResult",
                    action = "VIEWED",
                    trackId = pageTrackId,
                    triggerPoint = triggerSource,
                    paymentId = arguments?.getString("BUNDLE_PAYMENT_ID"),
                    usageId = arguments?.getString("BUNDLE_USAGE_ID"),
                    vehiclePlate = if (plateOrChassisNo.isNullOrEmpty().not() && plateOrChassisNo?.length == 17) null else plateOrChassisNo,
                    chassisNumber = if (plateOrChassisNo.isNullOrEmpty().not() && plateOrChassisNo?.length == 17) plateOrChassisNo else null,
                    vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(serviceType),
                    queryTransactionId = queryTransactionId,
                    model = Build.MODEL
                )

            )
        }
    }

    /**
     * Opens the package list through the navigator and passes the current screenName, which may
     * still be null.
     */
    override fun openPackageSelection() {
        getNavigator().openVehicleInquiryPackages(activity, true, screenName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vehicle_inquiry_display
    }

    /**
     * Each factory writes its own marker key (BUNDLE_FROM_HISTORY, BUNDLE_FROM_PACKAGE or
     * BUNDLE_FROM_PAYMENT) together with the shared tracking keys that onViewCreated and
     * onActivityCreated read back.
     */
    companion object {

        /**
         * History launch. It sets BUNDLE_FROM_HISTORY to true and stores damageCount and the int
         * refundId, which sends onActivityCreated down the initForServices branch. fromFab
         * defaults to false.
         */
        fun newInstance(
            plateOrChassisNo: String,
            damageCount: Int,
            refundId: Int,
            displayType: Int,
            callingScreenName: String,
            trackId: String,
            triggerPoint: String,
            triggerCategoryId: String,
            fromFab: Boolean = false,
            autoFunnelTrackId: String?,
            serviceType: String?,
            queryTransactionId: String?,
            project360PageName: String?
        ): VehicleInquiryResultDisplayFragment {
            val fragment = VehicleInquiryResultDisplayFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_DISPLAY_TYPE", displayType)
            bundle.putString("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            bundle.putInt("BUNDLE_DAMAGE_COUNT", damageCount)
            bundle.putInt("BUNDLE_REFUND_ID", refundId)
            bundle.putBoolean("BUNDLE_FROM_HISTORY", true)
            bundle.putString("BUNDLE_SCREEN_NAME", callingScreenName)
            bundle.putString("BUNDLE_PAGE_TRACK_ID", trackId)
            bundle.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            bundle.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            bundle.putBoolean("BUNDLE_FROM_FAB", fromFab)
            bundle.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            bundle.putString("BUNDLE_SERVICE_TYPE", serviceType)
            bundle.putString("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            bundle.putString("bundle_project360_page_name", project360PageName)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Package launch. refundId is stored under BUNDLE_USAGE_ID, and a fromPackage of true
         * makes onActivityCreated skip the has-package check and send the success trace right
         * away.
         */
        fun newInstance(
            displayType: Int,
            packageInfo: PackageSummary?,
            fromPackage: Boolean,
            callingScreenName: String,
            trackId: String,
            triggerPoint: String,
            triggerCategoryId: String,
            fromFab: Boolean = false,
            autoFunnelTrackId: String?,
            plateOrChassisNo: String?,
            serviceType: String?,
            refundId: String?,
            queryTransactionId: String?,
            project360PageName: String?
        ): VehicleInquiryResultDisplayFragment {
            val fragment = VehicleInquiryResultDisplayFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_DISPLAY_TYPE", displayType)
            bundle.putParcelable("BUNDLE_PACKAGE_INFO", packageInfo)
            bundle.putBoolean("BUNDLE_FROM_PACKAGE", fromPackage)
            bundle.putString("BUNDLE_SCREEN_NAME", callingScreenName)
            bundle.putString("BUNDLE_PAGE_TRACK_ID", trackId)
            bundle.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            bundle.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            bundle.putBoolean("BUNDLE_FROM_FAB", fromFab)
            bundle.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            bundle.putString("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            bundle.putString("BUNDLE_SERVICE_TYPE", serviceType)
            bundle.putString("BUNDLE_USAGE_ID", refundId)
            bundle.putString("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            bundle.putString("bundle_project360_page_name", project360PageName)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Payment launch. onActivityCreated makes the payment id the inquiry key, and if the
         * has-package check reports no remaining uses it is also posted as the payment id.
         */
        fun newInstance(
            displayType: Int,
            paymentId: String,
            packageInfo: PackageSummary?,
            callingScreenName: String,
            trackId: String,
            triggerPoint: String,
            triggerCategoryId: String,
            fromFab: Boolean = false,
            autoFunnelTrackId: String?,
            serviceType: String?,
            plateOrChassisNo: String?,
            queryTransactionId: String?,
            project360PageName: String?
        ): VehicleInquiryResultDisplayFragment {
            val fragment = VehicleInquiryResultDisplayFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_DISPLAY_TYPE", displayType)
            bundle.putString("BUNDLE_PAYMENT_ID", paymentId)
            bundle.putParcelable("BUNDLE_PACKAGE_INFO", packageInfo)
            bundle.putString("BUNDLE_SCREEN_NAME", callingScreenName)
            bundle.putBoolean("BUNDLE_FROM_PAYMENT", true)
            bundle.putString("BUNDLE_PAGE_TRACK_ID", trackId)
            bundle.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            bundle.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            bundle.putBoolean("BUNDLE_FROM_FAB", fromFab)
            bundle.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            bundle.putString("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            bundle.putString("BUNDLE_SERVICE_TYPE", serviceType)
            bundle.putString("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            bundle.putString("bundle_project360_page_name", project360PageName)
            fragment.arguments = bundle
            return fragment
        }

    }

}
