/*
 * Shows a searchable, paged list of past vehicle damage inquiries and sends funnel tracing events
 * when the list is viewed, searched or a row is opened. Launch values arrive in the Bundle built
 * by newInstance and are read in readArguments, which also derives trackingPage and sourceName for
 * the trace requests. Text typed into searchInput goes to MyPastQueriesViewModel, whose request
 * changes start fetches, and each result comes back through resultsLiveData to showPastQueries.
 * That method keeps a local pastQueries list that grows page by page. loadNextPage and clearSearch
 * are the MyPastQueriesView callbacks, and onPastQueryClick opens the detail screen.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.databinding.FragmentVehicleDamageMyPastQueriesBinding
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse
import com.jalvera.ui.common.SimpleTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MyPastQueriesFragment : Hilt_MyPastQueriesFragment<FragmentVehicleDamageMyPastQueriesBinding, MyPastQueriesViewModel>(),
    PastQueryClickListener, MyPastQueriesView {

    // Falls back to an empty screen name once it is read
    override fun getScreenName(): String? {
            if (_screenName == null) {
                _screenName = ""
            }
            return _screenName
        }
    private var _screenName: String? = null
    /**
     * All launch values below are filled from the arguments in readArguments; trackingPage and
     * sourceName are not passed in but derived there.
     */
    private var pageTrackId: String? = null
    private var triggerPoint: String? = null
    private var triggerCategoryId: String? = null
    private var fromFab: Boolean? = null
    private var autoFunnelTrackId: String? = null
    private var serviceType: String? = null
    private var project360PageName: String? = null
    private var trackingPage: String? = null
    private var sourceName: String? = null
    /**
     * Created on the first call to showPastQueries, which also attaches it to queriesList.
     */
    private var pastQueriesAdapter: MyPastQueriesAdapter? = null
    /**
     * Rows shown so far; new pages are appended to it, and it is replaced by an empty list
     * whenever the search text has two or more characters.
     */
    private var pastQueries = arrayListOf<VehicleDamageInquiryPastQuery>()

    override fun getLayoutId(): Int {
        return R.layout.ub
    }

    override fun onBindingReady() {
        // Hands this fragment to the binding as its MyPastQueriesView, which exposes clearSearch
        // and loadNextPage.
        binding.get().setPastQueriesView(this)

        // Initialize edit text
        binding.get().searchInput.addTextChangedListener(SimpleTextWatcher { s ->

            // Trace Search event
            val request = TraceFunnelVehicleDamageInquiryRequest(auto360FunnelForm = Auto360FunnelFormModel(autoFunnelTrackId, sourceName),
                triggerPoint = trackingPage, page = "damageInquiryHistoricPage", action = "SEARCHED",
                trackId = pageTrackId, model = android.os.Build.MODEL,
                triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId)

            // Every text change sends a SEARCHED trace, including the empty text written by
            // clearSearch. The closure reads the tracking fields when it runs, so it sees the
            // values readArguments stored.
            viewModel.traceFunnel(request)

            // Set search query
            viewModel.setSearchQuery(s.toString())

        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Read the arguments
        readArguments()

        // Observers
        viewModel.resultsLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, { dataResource ->
            binding.get().dataResource = dataResource
            // dataResource is stored on the binding before this call because showPastQueries reads
            // its totalCount to decide whether Load More stays visible. A resource with null data,
            // such as the fetching state, only creates the adapter.
            showPastQueries(dataResource?.data)
        }))
        // Observing this MediatorLiveData keeps its sources active, and that is what makes the
        // view model react to request and search changes and run its fetches.
        viewModel.filteredResultsLiveData.observe(viewLifecycleOwner, { filterText ->
            // This allows showPastQueries() is called when searchQuery or request is updated.
            onFilterChanged(filterText)
        })

        // Trace funnel
        val request = TraceFunnelVehicleDamageInquiryRequest(auto360FunnelForm = Auto360FunnelFormModel(autoFunnelTrackId, sourceName),
            triggerPoint = trackingPage, page = "damageInquiryHistoricPage", action = "VIEWED",
            trackId = pageTrackId, model = android.os.Build.MODEL,
            triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId)
        // Sent after readArguments so the VIEWED trace carries the launch values; as in the other
        // two traces built here, an empty triggerCategoryId is sent as null.
        viewModel.traceFunnel(request)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }

    override fun getViewModelClass(): Class<MyPastQueriesViewModel> {
        return MyPastQueriesViewModel::class.java
    }

    override fun clearSearch() {
        binding.get().searchInput.setText("")
        // Writing the empty string fires the text watcher, which sends a SEARCHED trace and pushes
        // an empty query, so the view model goes back to the unfiltered first page.
        binding.get().iconImage.visibility = View.GONE
    }

    private fun readArguments() {
        arguments?.let {
            _screenName = it.getString("bundle_screen_name")
            pageTrackId = it.getString("BUNDLE_PAGE_TRACK_ID")
            triggerPoint = it.getString("BUNDLE_TRIGGER_POINT")
            triggerCategoryId = it.getString("BUNDLE_TRIGGER_CATEGORY_ID")
            // A missing key gives false, which is the case when newInstance received a null
            // fromFab.
            fromFab = it.getBoolean("BUNDLE_FROM_FAB", false)
            autoFunnelTrackId = it.getString("BUNDLE_AUTO_FUNNEL_TRACK_ID")
            project360PageName = it.getString("bundle_project360_page_name")
            serviceType = it.getString("BUNDLE_SERVICE_TYPE")

            // Checked in order: the ServicesMenu and ClassifiedDetailFAB trigger points map
            // directly, otherwise a non-empty project360 page name picks the Buying variant; e.g.
            // triggerPoint null with project360PageName "x" gives ClassifiedDetailPageBuying.
            trackingPage = when {
                triggerPoint == "ServicesMenu" -> "ServicesBuying"
                triggerPoint == "ClassifiedDetailFAB" -> "ClassifiedDetailFAB"
                project360PageName.isNullOrEmpty() -> "ClassifiedDetailPage"
                else -> "ClassifiedDetailPageBuying"
            }
            // The FAB case looks at fromFab, not triggerPoint, so triggerPoint
            // "ClassifiedDetailFAB" with fromFab false gives ClassifiedDetailPage.
            sourceName = when {
                triggerPoint == "ServicesMenu" -> "ServicesMenu"
                fromFab == true -> "ClassifiedDetailFAB"
                else -> "ClassifiedDetailPage"
            }
        }
    }

    private fun onFilterChanged(filterText: String?) {
    }

    /**
     * Called for each resultsLiveData emission; a null response, or one whose pastQueries is null,
     * leaves the list and buttons untouched.
     */
    private fun showPastQueries(response: VehicleDamageInquiryPastQueriesResponse?) {

        // Initialize the adapter
        if (pastQueriesAdapter == null) {
            pastQueriesAdapter = MyPastQueriesAdapter(this)
            binding.get().queriesList.let {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.adapter = pastQueriesAdapter
            }
        }

        // Populate list
        response?.pastQueries.let { newPastQueries ->
            if (newPastQueries != null) {

                // Is the search text length greater than 0?
                if (binding.get().searchInput.text.toString().length > 0)
                // Show the clear button
                    binding.get().iconImage.visibility = View.VISIBLE else
                // Hide the clear button
                    binding.get().iconImage.visibility = View.GONE

                // Is the search text length greater than 1?
                if (binding.get().searchInput.text.toString().length >= 2)
                // Reset the paginated result list
                    pastQueries = arrayListOf()

                // Add new items
                pastQueries.addAll(newPastQueries)

                // Populate list to adapter
                val list = pastQueries.toList()
                // A copy is submitted so that later additions to pastQueries do not change the
                // list the adapter already holds. With empty search text, a second page of 10
                // added to the first 10 gives 20 rows; with "34AB" and 3 results, only those 3 are
                // shown.
                pastQueriesAdapter!!.submitList(list)

                // Handle empty search
                if (binding.get().searchInput.text.toString().isEmpty() &&
                    list.isEmpty()) binding.get().emptyText.setText(R.string.oK)

                // With fewer than 10 rows (the offset step of the view model's loadNextPage) the
                // button is hidden. Otherwise the checks below run in order and the last one wins:
                // the button is hidden once pastQueries.size equals totalCount, then shown again
                // whenever the search text is shorter than two characters.
                if (list.size < 10) {
                    // Hide the Load More button
                    binding.get().retryButton.visibility = View.GONE
                } else {
                    // Show the Load More button
                    binding.get().retryButton.visibility = View.VISIBLE

                    // Is there more?
                    if (binding.get().dataResource?.data != null) {
                        // totalCount comes from the resource the observer stored on the binding,
                        // which is the response now being shown; e.g. 20 rows with totalCount 20
                        // hides the button.
                        if (pastQueries.size == (binding.get().dataResource?.data as? VehicleDamageInquiryPastQueriesResponse)?.totalCount)
                        // Hide the Load More button
                            binding.get().retryButton.visibility = View.GONE
                    }

                    // Is the search text length less than 2?
                    if (binding.get().searchInput.text.toString().length < 2)
                    // Show the Load More button
                        binding.get().retryButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPastQueryClick(query: VehicleDamageInquiryPastQuery) {

        // Trace Get Image Success event

        // Inquiry types containing "damage" use the plate print code (1), others the VIN inquiry code (2)
        val inquiryTypeCode = if (query.inquiryType?.lowercase(Locale.ROOT)?.contains("damage") == true)
            1 else 2

        // Unlike the VIEWED and SEARCHED traces, this one sends sourceName as triggerPoint and
        // adds the tapped row's inquiry type code, paymentId and usageId.
        val request = TraceFunnelVehicleDamageInquiryRequest(auto360FunnelForm = Auto360FunnelFormModel(autoFunnelTrackId, sourceName),
            triggerPoint = sourceName, page = "damageInquiryHistoricPage", action = "HISTORIC_GET_IMAGE_SUCCESS",
            trackId = pageTrackId, model = android.os.Build.MODEL,
            triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
            vehicleInquiryType = Utilities.getInquiryTypeCode(inquiryTypeCode), paymentId = query.paymentId, usageId = query.usageId.toString())
        // The trace is posted before the detail screen opens. The navigator gets the same
        // inquiryTypeCode, 0 when the row has no damageCount, and the launch values this fragment
        // received.
        viewModel.traceFunnel(request)

        // Present detail
        legacyAppNavigatorProvider.openVehicleDamageInquiryDetail(context, inquiryTypeCode, query.chassisOrPlate,
            query.damageCount ?: 0, query.id, _screenName, pageTrackId, triggerPoint, triggerCategoryId,
            fromFab, serviceType, autoFunnelTrackId, project360PageName)
    }

    /**
     * Delegates to the view model, which moves the offset forward only while more rows remain.
     */
    override fun loadNextPage() {
        viewModel.loadNextPage()
    }

    companion object {
        /**
         * The keys written here must match the ones read in readArguments.
         */
        fun newInstance(
            screenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            project360PageName: String?,
            serviceType: String?
        ): MyPastQueriesFragment {

            val fragment = MyPastQueriesFragment()

            val arguments = Bundle()

            arguments.putString("bundle_screen_name", screenName)
            arguments.putString("BUNDLE_PAGE_TRACK_ID", pageTrackId)
            arguments.putString("BUNDLE_TRIGGER_POINT", triggerPoint)
            arguments.putString("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            // fromFab is stored only when it is non-null, and readArguments then reads false.
            fromFab?.let { arguments.putBoolean("BUNDLE_FROM_FAB", it) }
            arguments.putString("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            arguments.putString("bundle_project360_page_name", project360PageName)
            arguments.putString("BUNDLE_SERVICE_TYPE", serviceType)

            fragment.arguments = arguments

            return fragment
        }
    }

}
