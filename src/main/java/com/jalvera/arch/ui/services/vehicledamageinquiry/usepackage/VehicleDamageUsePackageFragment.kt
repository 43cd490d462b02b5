/*
 * Shows a package the user already holds, records funnel analytics for the screen, and spends one
 * use of the package on request. onActivityCreated copies the arguments into fields, fills the
 * title texts, sends a "VIEWED" trace and starts observing the view model's result. When the
 * layout calls loadUsePackage, the view model runs the use package request. On success the
 * fragment sends a "SELECTED_" trace, opens the result display screen and finishes its activity.
 * The fields must be filled before loadUsePackage or the observer reads them.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity
import com.jalvera.arch.util.extension.padRegexMatch
import com.jalvera.databinding.FragmentVehicleDamageUsePackageBinding
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class VehicleDamageUsePackageFragment : Hilt_VehicleDamageUsePackageFragment<FragmentVehicleDamageUsePackageBinding, VehicleDamageUsePackageViewModel>(), VehicleDamageUsePackageView {

    /**
     * Filled from arguments in onActivityCreated and passed on to the result screen.
     */
    @JvmField
    protected var callingScreenName: String? = null

    private lateinit var hasPackageResponse: HasPackageResponse
    private var serviceType: String = ""
    private var trackId: String = ""
    /**
     * Assigned in onActivityCreated on every path, including when arguments are null, so later
     * reads are always initialised.
     */
    private lateinit var triggerPointFinal: String
    private var funnelTrackId: String = ""
    private var triggerCategoryId: String = ""
    private var fromFab : Boolean= false
    private var project360PageName: String = ""
    private var queryTransactionId: String = ""
    private var plateOrChassis: String = ""
    private lateinit var auto360FunnelFormTriggerPointFinal : String
    /**
     * Raw trigger point from the arguments. Both derived trigger points are computed from it, and
     * the result screen receives this raw value.
     */
    private var triggerPointName : String = ""
    override fun getViewModelClass() = VehicleDamageUsePackageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.vb

    /**
     * Exposes this fragment to the layout binding as packageView, the VehicleDamageUsePackageView
     * whose loadUsePackage the layout can reach.
     */
    override fun onBindingReady() {
        binding.get().apply {
            packageView = this@VehicleDamageUsePackageFragment
        }
    }

    /**
     * Needs hasPackageResponse set in onActivityCreated. The outcome arrives through
     * resultLiveData, not through a return value.
     */
    override fun loadUsePackage() {
        viewModel.fetchUsePackage(hasPackageResponse.userProductId)
    }

    /**
     * Chooses the plate or chassis label from bundle_inquiry_type and the report label from
     * serviceType. It then formats both title strings, with the letter part of plateOrChassis
     * upper-cased. The first string is parsed as HTML.
     */
    private fun updateTitleTexts(){
        val inquiryType = if (arguments?.getString("bundle_inquiry_type") == "VEHICLE_PLATE_NUMBER"){activity?.resources?.getString(R.string.Es)
        }else{activity?.resources?.getString(R.string.T5)}
        binding.get().textView5.text = Html.fromHtml(activity?.resources?.getString(R.string.EK,plateOrChassis.padRegexMatch(
            "[a-zA-Z]{1,4}").uppercase(Locale.ROOT),inquiryType))
        val vehicleType = if(serviceType == "VEHICLE_DETAIL"){activity?.resources?.getString(R.string.BK)}else{activity?.resources?.getString(R.string.AK)}
        binding.get().textView4.text = activity?.resources?.getString(R.string.JK,vehicleType)
    }

    /**
     * Returns the stored name, or stores "" and returns it when the name is null.
     */
    private fun getCallingScreenName() =
        if (callingScreenName != null) callingScreenName!! else "".also { callingScreenName = it }

    // Vehicle detail inquiries use trace type 2, all others 1
    private fun getTraceType() =
        if (serviceType == "VEHICLE_DETAIL") 2 else 1


    /**
     * Reads arguments, binds the package, sends the "VIEWED" trace and registers the result
     * observer, in that order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments every field keeps its default, and hasPackageResponse stays
        // uninitialised.
        if (arguments != null) {
            hasPackageResponse = arguments?.getParcelable("bundle_has_package_response")!!
            callingScreenName = arguments!!.getString("bundle_screen_name")
            binding.get().apply {
                packageResponse = hasPackageResponse
            }
            // getString with a default returns the default when the key is absent or holds null.
            // So nullable values from newInstance, such as funnelTrackId, come back as "", and the
            // !! does not fire.
            serviceType= arguments?.getString("bundle_service_type", "")!!
            trackId= arguments?.getString("BUNDLE_PAGE_TRACK_ID", "")!!
            triggerPointName = arguments?.getString("BUNDLE_TRIGGER_POINT","")!!
            triggerCategoryId = arguments?.getString("BUNDLE_TRIGGER_CATEGORY_ID","")!!
            fromFab = arguments?.getBoolean("BUNDLE_FROM_FAB",false)!!
            funnelTrackId = arguments?.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", "")!!
            project360PageName = arguments?.getString("bundle_project360_page_name", "")!!
            plateOrChassis =  arguments?.getString("bundle_plate_or_chassis ", "")!!
            queryTransactionId=  arguments?.getString("BUNDLE_QUERY_TRANSACTION_ID", "")!!

            // Sets the service type before any fetch, because the view model uses it to choose the
            // service path.
            viewModel.setVehicleServiceType(serviceType)
            updateTitleTexts()

        }

       // Example: triggerPointName "ServicesMenu" gives "ServicesBuying". Any other value gives
       // "ClassifiedDetailPage" when project360PageName is "", and "ClassifiedDetailPageBuying"
       // otherwise.
       triggerPointFinal = if(triggerPointName == "ServicesMenu"){"ServicesBuying"}else{if (project360PageName.isEmpty()) "ClassifiedDetailPage" else "ClassifiedDetailPageBuying"}
       // Example: "ServicesMenu" stays "ServicesMenu". Otherwise fromFab true gives
       // "ClassifiedDetailFAB", and false gives "ClassifiedDetailPage".
       auto360FunnelFormTriggerPointFinal= if(triggerPointName == "ServicesMenu") "ServicesMenu" else if(fromFab) "ClassifiedDetailFAB" else "ClassifiedDetailPage"

       // A 17 character value is a chassis number, anything else is a plate number
       viewModel.traceFunnel(
           TraceFunnelVehicleDamageInquiryRequest(
               auto360FunnelForm = Auto360FunnelFormModel(trackId = funnelTrackId, triggerPoint = auto360FunnelFormTriggerPointFinal),
               triggerCategoryId = if(triggerCategoryId.isEmpty())null else triggerCategoryId,
               page = "damageInquiryPackagePage",
               action = "VIEWED",
               trackId = trackId,
               triggerPoint = triggerPointFinal,
               vehiclePlate = if(plateOrChassis.length == 17) null else plateOrChassis,
               chassisNumber = if(plateOrChassis.length == 17) plateOrChassis else null,
               vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(serviceType),
               model = Build.MODEL,
               queryTransactionId = queryTransactionId
           )
       )

        // Tied to the view lifecycle so the observer is removed with the view. Only the SUCCESS
        // state is handled in this lambda. The action string carries the remaining count:
        // remainingCount 3 gives "SELECTED_3".
        viewModel.resultLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, Observer<DataResource<VehicleDamageInquiryUsePackageResponse>> { resource ->
            if (resource?.state == DataState.SUCCESS) {

                // The package's formatted date and remaining count are what the result screen
                // shows as its summary.
                val date = hasPackageResponse.getDateFormatted().toString()
                val packageSummary = VehicleInquiryDisplayModel.PackageSummary(hasPackageResponse.remainingCount, date)
                viewModel.traceFunnel(
                    TraceFunnelVehicleDamageInquiryRequest(
                        auto360FunnelForm = Auto360FunnelFormModel(trackId = funnelTrackId, triggerPoint = auto360FunnelFormTriggerPointFinal),
                        triggerCategoryId = if(triggerCategoryId.isEmpty())null else triggerCategoryId,
                        page = "damageInquiryPackagePage",
                        action = "SELECTED_" + packageSummary.remainingCount,
                        trackId = trackId,
                        triggerPoint = triggerPointFinal,
                        vehiclePlate = if(plateOrChassis.length == 17) null else plateOrChassis,
                        chassisNumber = if(plateOrChassis.length == 17) plateOrChassis else null,
                        vehicleInquiryType = Utilities.getInquiryTypeCodeFromType(serviceType),
                        model = Build.MODEL,
                        queryTransactionId  = queryTransactionId,
                        usageId = (resource.data as VehicleDamageInquiryUsePackageResponse?)?.usageId.toString()
                    )
                )

                // The usageId is converted with toString on a nullable value, so missing data is
                // passed as the text "null".
                startActivity(
                    VehicleInquiryResultDisplayActivity.newIntent(
                        activity!!,
                        getTraceType(),
                        packageSummary,
                        true,
                        callingScreenName,
                        trackId,
                        triggerPointName,
                        triggerCategoryId,
                        fromFab,
                        funnelTrackId,
                        serviceType,
                        plateOrChassis,
                        (resource.data as VehicleDamageInquiryUsePackageResponse?)?.usageId.toString(),
                        queryTransactionId,
                        project360PageName
                    )
                )
                // Finishing removes the package screen so going back does not return to a package
                // already spent.
                activity?.finish()
            }
        }))
    }

    /**
     * Runs once per fragment creation, before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.o, menu)
    }

    /**
     * The A item opens a new inquiry screen and returns false, so the event is not reported as
     * consumed. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.A) {
            startActivity(VehicleDamageInquiryActivity.newIntent(activity!!))
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Writes the same keys that onActivityCreated and updateTitleTexts read, including the
         * trailing space in the plate key. The inquiry type is read only by updateTitleTexts.
         */
        fun newInstance(
            hasPackageResponse: HasPackageResponse,
            plateOrChassis: String,
            inquiryType: String,
            serviceType: String,
            callingScreenName: String,
            trackId: String,
            triggerPoint: String,
            triggerCategoryId: String,
            fromFab: Boolean,
            funnelTrackId: String?,
            project360PageName: String?,
            queryTransactionId: String?,
        ): VehicleDamageUsePackageFragment {
            val args = Bundle()
            val fragment = VehicleDamageUsePackageFragment()
            args.putParcelable("bundle_has_package_response", hasPackageResponse)
            args.putString("bundle_plate_or_chassis ", plateOrChassis)
            args.putString("bundle_inquiry_type", inquiryType)
            args.putString("bundle_service_type", serviceType)
            args.putString("bundle_screen_name", callingScreenName)
            args.putString("BUNDLE_PAGE_TRACK_ID", trackId)
            args.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            args.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            args.putBoolean("BUNDLE_FROM_FAB", fromFab)
            args.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", funnelTrackId)
            args.putString("bundle_project360_page_name", project360PageName)
            args.putString("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            fragment.arguments = args
            return fragment
        }
    }

}
