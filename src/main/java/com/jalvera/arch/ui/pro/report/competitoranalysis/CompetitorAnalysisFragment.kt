/*
 * Shows a competitor-analysis summary for a town, lets the user change the day interval and
 * region, and opens one detail report per comparison tile. Control starts in onActivityCreated: it
 * asks the view model for available locations, and the first location fills townId and townName
 * and triggers the first summary request. Later the day dialog (onItemSelected) and the region
 * screen (onActivityResult with request code 1) change dayFilter, townId or quarterId. Each change
 * sends a new request through the view model with the current values. Each summary result rebuilds
 * the two-column grid from its comparison list.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis

import com.jalvera.arch.ui.BinderFragment
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportActivity
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentCompetitorAnalysisBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import com.jalvera.model.report.store.base.entity.CompetitorComparison
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements SelectedListener so that the day-interval dialog, shown with this fragment as its
 * target, reports the user's choice back through onItemSelected.
 */
@AndroidEntryPoint
class CompetitorAnalysisFragment : Hilt_CompetitorAnalysisFragment<FragmentCompetitorAnalysisBinding, CompetitorAnalysisViewModel>(), RadioSelectionDialogFragment.SelectedListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentCompetitorAnalysisBinding

    /**
     * Stays 0 until the first location arrives; every summary request sends it together with
     * dayFilter and quarterId.
     */
    private var townId: Int = 0

    /**
     * Null until a region is picked; it then takes the picked quarter's id, which may itself be
     * null.
     */
    private var quarterId: Int? = null
    /**
     * These five keys are matched against each comparison's name3 in openComparisonReport to
     * choose which report screen opens; any other value opens nothing.
     */
    private val viewCountKey = "VIEW_COUNT"
    private val messagingTimeKey = "MESSAGING_TIME"
    private val categoryCountKey = "CATEGORY_COUNT"
    private val lifeTimeKey = "LIFE_TIME"
    private val categoryCountSaleTypeKey = "CATEGORY_COUNT_SALE_TYPE"

    /**
     * Set from the first entry of the location list and read only after getInitialLocation has
     * assigned it.
     */
    lateinit var initialLocationValue: AvailableLocationFilterItem
    /**
     * Interval sent with the first request; onItemSelected replaces it with the selected dialog
     * item's text.
     */
    private var dayFilter: String = "LAST_7"


    private var comparisons: ArrayList<CompetitorComparison> = arrayListOf()
    /**
     * Passed to the day dialog as the preselected choice and replaced by the chosen item's itemId.
     */
    private var selectedIntervalId = "Son 7 G\u00fcn"
    private var townName = ""


    companion object {
        /**
         * Stores the track id in the arguments so it survives fragment re-creation; onCreate then
         * hands it to the view model.
         */
        fun newInstance(trackId: String): CompetitorAnalysisFragment {
            val args = Bundle()
            args.putString("key_track_id", trackId)
            val fragment = CompetitorAnalysisFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_competitor_analysis
    }

    override fun getViewModelClass(): Class<CompetitorAnalysisViewModel> {
        return CompetitorAnalysisViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key gives an empty string, but missing arguments give null, so the view model
        // may receive either.
        viewModel.setTrackId(arguments?.getString("key_track_id", ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompetitorAnalysisBinding.bind(inflater.inflate(R.layout.fragment_competitor_analysis, container, false))
        return binding.root
    }


    fun setupRecyclerView() {

        // Builds a fresh adapter on every call, so each new summary fully replaces the previous
        // grid contents.
        val adapter = CompetitorAnalysisAdapter(comparisons) {
            openComparisonReport(it)
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@CompetitorAnalysisFragment.context, 2)
            setAdapter(adapter)
        }
    }

    fun observeSummary() {
        // When data is present, the binding gets the whole resource and the grid is rebuilt; when
        // data is null, the resource's error is shown instead.
        viewModel.summaryLiveData.observe(viewLifecycleOwner, Observer { resource ->
            resource.data?.run {
                binding.setResource(resource)
                this@CompetitorAnalysisFragment.comparisons = resource.data.comparisons as ArrayList<CompetitorComparison>
                setupRecyclerView()
            } ?: showError(resource.error)
        })
    }

    fun requestSummary(dayFilter: String?, townId: Int, quarterId: Int?) {
        viewModel.requestSummary(dayFilter, townId, quarterId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Usage is logged each time the activity is created, before any locations are requested.
        viewModel?.trackSectionUsage(ProAppReportsSection.CompetitorAnalysisReport, ProAppReportsActions.CompetitorAnalysisReportView)

        viewModel.loadAvailableLocations()
        getInitialLocation()
        setClickListeners()
    }

    private fun getInitialLocation() {
        viewModel.locationFilterLiveData.observe(viewLifecycleOwner, Observer { resource ->
            if (resource.data?.isEmpty() == false) {
                initialLocationValue = resource.data!!.first()
                townName = initialLocationValue?.townName!!
                townId = initialLocationValue?.townId!!

                binding.setTitle(initialLocationValue.townName)
                // Order matters here. The request is stored first, observeSummary makes
                // summaryLiveData active, and observeRequests then adds the request as a source;
                // that source delivers the stored request and runs the first fetch. Without
                // observeRequests, later requestSummary calls would store a request but never
                // fetch.
                requestSummary(dayFilter, townId, quarterId)
                observeSummary()

                viewModel.observeRequests()
            } else {
                AlertUtil.createInfoDialog(requireContext(), getString(R.string.competitor_analysis_no_location_message), object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        activity?.finish()
                    }
                }).show()
            }
        })
    }

    private fun setClickListeners() {
        // Tapping the title opens the day-interval dialog; tapping the count text opens the region
        // screen.
        binding.titleTextView.setOnClickListener {
            showDayPicker(it)
        }
        binding.countTextView.setOnClickListener {
            openRegionPicker(it)
        }
    }

    /**
     * Example: a tile whose name3 is LIFE_TIME logs ClassifiedLifetimeReportClick and opens the
     * lifecycle report. For an unknown name3, both action and intent are null, so the method
     * returns without logging or navigating.
     */
    private fun openComparisonReport(item: CompetitorComparison) {

        val action: ProAppReportsActions?

        val intent = when (item.name3) {
            viewCountKey -> {
                action = (ProAppReportsActions.ClassifiedViewReportClick)
                ClassifiedViewCountReportActivity.newIntent(requireActivity())
            }
            messagingTimeKey -> {
                action = (ProAppReportsActions.MessageReplyTimeReportClick)
                MessagingMarketReportActivity.newIntent(requireActivity())
            }
            categoryCountKey -> {
                action = (ProAppReportsActions.CategoryReportClick)
                ClassifiedCountByCategoryReportActivity.newIntent(requireActivity())
            }
            lifeTimeKey -> {
                action = (ProAppReportsActions.ClassifiedLifetimeReportClick)
                ClassifiedLifeCycleMarketReportActivity.newIntent(requireActivity())
            }
            categoryCountSaleTypeKey -> {
                action = (ProAppReportsActions.ClassifiedCountReportClick)
                ClassifiedCountReportBySaleTypeActivity.newIntent(requireActivity())
            }
            else -> {
                action = null
                null
            }
        }

        if (action == null || intent == null) return
        viewModel?.trackSectionUsage(ProAppReportsSection.CompetitorAnalysisReport, action)


        startActivity(intent)
    }

    private fun showDayPicker(v: View?) {
        // The choices are all DailyReportInterval values; selectedIntervalId marks the one that is
        // preselected.
        RadioSelectionDialogFragment.showDialog(this, getString(R.string.report_day_filter_title), selectedIntervalId, DailyReportInterval.values().toList())
    }

    private fun openRegionPicker(v: View?) {
        // Passes the current town so the region screen starts from it; request code 1 must match
        // the check in onActivityResult.
        val quarter = Quarter(townName, null, townId.toLong(), null, true)
        val intent = RegionActivity.newIntent(requireContext(), quarter)
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and cancelled results, are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleRegionResult(data)
        }
    }

    /**
     * townName is updated even when the returned quarter has no townId, but the title, the ids and
     * the summary change only when townId is present. The filter change is logged in both cases.
     */
    private fun handleRegionResult(data: Intent?) {
        if (data != null) {
            val quarter = data.getParcelableExtra<Quarter>("key_quarter")!!
            townName = quarter.quarterName!!

            if (quarter.townId != null) {
                townId = quarter.townId!!.toInt()
                quarterId = quarter.quarterId?.toInt()

                binding.setTitle(townName)

                requestSummary(dayFilter, townId, quarterId)
            }

            viewModel.trackFilterChange("Quarter", quarter.quarterName!!, ProAppReportFilterEdrReportName.CompetitorAnalysisReport)

        }
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        // The item's toString() becomes the dayFilter sent with the request, while its value is
        // shown as the title and logged.
        this.dayFilter = item.toString()
        this.selectedIntervalId = item.itemId
        requestSummary(dayFilter, townId, quarterId)
        observeSummary()

        binding.titleTextView.setText(item.value)

        viewModel.trackFilterChange("DayFilter", item.value!!, ProAppReportFilterEdrReportName.CompetitorAnalysisReport)
    }
}
