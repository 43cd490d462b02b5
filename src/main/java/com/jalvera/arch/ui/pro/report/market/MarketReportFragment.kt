/*
 * Shows a market report screen and sends the user's interval and region choices back to its view
 * model. When the activity is created, the fragment registers the view model as a lifecycle
 * observer, which starts the first load, and then watches reportResource. On success it fills
 * three criteria lists. On error it shows a dialog whose button closes the host activity. Picking
 * an interval comes back through onItemSelected, and picking a region comes back through
 * onActivityResult. Both reload the report and log filter events.
 */
package com.jalvera.arch.ui.pro.report.market

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.MarketReportFragmentBinding
import com.jalvera.databinding.MarketReportFragmentCriteriaItemBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrSubReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.DailyReportInterval
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements SelectedListener so that the interval dialog opened from regionPeriodContainer
 * reports its choice back through onItemSelected.
 */
@StabilityInferred(parameters = 1)
@AndroidEntryPoint
class MarketReportFragment :
    Hilt_MarketReportFragment<MarketReportFragmentBinding, MarketReportViewModel>(),
    RadioSelectionDialogFragment.SelectedListener {
    override fun getViewModelClass(): Class<MarketReportViewModel> =
        MarketReportViewModel::class.java

    override fun getLayoutId(): Int = R.layout.market_report_fragment

    /**
     * These values are matched as substrings of the error title, not compared for equality, so a
     * title that only contains one of them still counts.
     */
    @StabilityInferred(parameters = 1)
    object ApiErrorCodes {
        const val BAD_PERMISSION_CODE = "740106"
        const val NO_SESSION_CODE = "740103"
    }

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is already at least CREATED here, so the lifecycle replays ON_CREATE to the
        // newly added observer, and the view model's onCreate starts the first load right away.
        lifecycle.addObserver(viewModel)
        binding.get().setViewModel(viewModel)

        viewModel?.sendReportUsageEvent(
            ProAppReportsSection.MarketAnalysisReport,
            ProAppReportsActions.MarketAnalysisReportView
        )

        // Only the SUCCESS and ERROR states have a branch, so any other state, such as the
        // fetching state set before each load, changes nothing here.
        viewModel.reportResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { data ->
                when {
                    // Each call clears its container first, so a reload replaces the lists instead
                    // of appending to them.
                    data.state == DataState.SUCCESS -> {
                        populateCriteriaContainer(
                            binding.get().containerCriteriaFavorites,
                            data.data.marketReport.searchCriterias.mostUsedSearchCriterias
                        )
                        populateCriteriaContainer(
                            binding.get().containerCriteriaDecreasing,
                            data.data.marketReport.searchCriterias.mostDecreasedSearchCriterias
                        )
                        populateCriteriaContainer(
                            binding.get().containerCriteriaIncreasing,
                            data.data.marketReport.searchCriterias.mostIncreasedSearchCriterias
                        )
                    }
                    data.state == DataState.ERROR -> {
                        // Permission and session errors get a fixed message instead of the server's
                        if (data.error.title.contains(ApiErrorCodes.BAD_PERMISSION_CODE) || data.error.title.contains(
                                ApiErrorCodes.NO_SESSION_CODE
                            )
                        ) {
                            // Both error dialogs finish the host activity when their button is
                            // pressed, so any load error ends the screen rather than leaving it
                            // empty.
                            AlertUtil.createInfoDialog(
                                requireContext(),
                                getString(R.string.report_permission_error),
                                object : AlertUtil.AlertButtonClickListener {
                                    override fun onClick(dialog: DialogInterface, id: Int) {
                                        activity?.finish()
                                    }
                                }).show()
                        } else {
                            AlertUtil.createInfoDialog(
                                requireContext(),
                                data.error.message ?: "",
                                object : AlertUtil.AlertButtonClickListener {
                                    override fun onClick(dialog: DialogInterface, id: Int) {
                                        activity?.finish()
                                    }
                                }).show()
                        }
                    }
                }
            }
        )
        // The dialog appears only after a successful load has filled reportResponse; before that,
        // a tap does nothing. The current report's interval is passed as the preselected item.
        binding.get().regionPeriodContainer.setOnClickListener { view ->
            val itemList =
                DailyReportInterval.values().toList()
            viewModel.reportResponse.get()?.let {
                RadioSelectionDialogFragment.showDialog(
                    this,
                    getString(R.string.report_interval_selection_title),
                    it.marketReport.interval.itemId,
                    itemList
                )
            }
        }
        // Builds a Quarter from the report currently shown and hands it to RegionActivity. Nothing
        // happens if no report has loaded yet.
        binding.get().change.setOnClickListener { view ->
            viewModel.reportResponse.get()?.marketReport?.let { report ->
                val quarter = Quarter(
                    report.quarterName,
                    report.townName,
                    report.townId,
                    report.quarterId,
                    true
                )

                val intent = RegionActivity.newIntent(requireContext(), quarter)
                startActivityForResult(intent, 1)
            }

        }
    }

    /**
     * Inflates one item row per string, in list order; an empty list leaves the container empty.
     */
    fun populateCriteriaContainer(container: LinearLayoutCompat, data: List<String>) {
        container.removeAllViews()
        for (item in data) {
            val itemView = MarketReportFragmentCriteriaItemBinding
                .bind(container.inflateView(R.layout.market_report_fragment_criteria_item))
            itemView.textView.text = item
            container.addView(itemView.root)
        }
    }

    /**
     * A null intent is ignored. Otherwise the report reloads for the chosen town and quarter while
     * keeping the interval stored in the view model's request. The same quarter name is then
     * logged as a filter for two sub-reports.
     */
    private fun handleQuarterResult(data: Intent?) {
        data?.let {
            val quarter = data.getParcelableExtra<Quarter>("key_quarter")!!
            viewModel.loadMarketReport(townId = quarter.townId, quarterId = quarter.quarterId)
            viewModel.sendFilterEvent("Quarter", quarter.quarterName!!, ProAppReportFilterEdrReportName.MarketAnalysisReport, ProAppReportFilterEdrSubReportName.FrequentlyViewedOnJalvera)
            viewModel.sendFilterEvent("Quarter", quarter.quarterName!!, ProAppReportFilterEdrReportName.MarketAnalysisReport, ProAppReportFilterEdrSubReportName.DemographicSpecifications)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the region selection started from the change button
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleQuarterResult(data)
        }
    }

    /**
     * Sets the title on every resume, so it is put back when returning from RegionActivity.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(R.string.market_report_title))
        }
    }

    /**
     * Selections of any other item type are ignored. Town and quarter stay as they were because
     * the view model reuses its request, and only one sub-report gets the day filter event.
     */
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        if (item is DailyReportInterval) {
            viewModel.loadMarketReport(interval = item)
            viewModel.sendFilterEvent("DayFilter", item.dayCount.toString(), ProAppReportFilterEdrReportName.MarketAnalysisReport, ProAppReportFilterEdrSubReportName.FrequentlyViewedOnJalvera)
        }
    }
}
