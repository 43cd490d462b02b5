/*
 * Shows a store performance report in a RecyclerView and lets the user narrow it by time interval
 * or by sub-user through bottom sheets. Report data flows from the view model's reportResource
 * LiveData into PerformanceReportAdapter once a load succeeds. A pick in either sheet goes through
 * onIntervalSheetSelected or onUserSheetSelected. Those convert the chosen row back into a
 * DailyReportInterval or a UserFilterItem and hand it to onItemSelected, which applies the filter
 * and records tracking events. A custom date range instead goes straight to applyFilters with
 * start and end millis. intervalIndex keeps the sheet's preselected row between openings and is
 * reset whenever a new view is created.
 */
package com.jalvera.arch.ui.pro.report.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.bottomsheet.ItemSelectionType
import com.jalvera.arch.ui.pro.report.bottomsheet.ListAndDateBottomSheetFragment
import com.jalvera.arch.ui.pro.report.bottomsheet.ListDateModel
import com.jalvera.arch.ui.pro.report.bottomsheet.SheetListModel
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.helper.buildDateConstraints
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.databinding.PerformanceReportFragmentBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.performance.response.UserFilterItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PerformanceReportFragment : Hilt_PerformanceReportFragment(), RadioSelectionDialogFragment.SelectedListener {

    /**
     * Read once on first use: the id passed through newInstance, or a freshly generated one when
     * the arguments hold none; the same value is then reused by trackReportUsage.
     */
    private val trackId: String by lazy { arguments?.getString(KEY_TRACK_ID) ?: Utilities.generateTrackId() }
    private val viewModel: PerformanceReportViewModel by viewModels()

    @Inject
    lateinit var myInfoUseCase: MyInfoUseCase

    private lateinit var binding: PerformanceReportFragmentBinding

    /**
     * Created with the fragment rather than with the view, so the same adapter instance is
     * reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = PerformanceReportAdapter()

    /**
     * Row of the interval sheet to preselect the next time it opens; it changes only when a pick
     * is actually applied.
     */
    private var intervalIndex: Int = 0
    private var userIndex: Int = 0

    override fun getTitle(): String {
        return "Ma\u011faza Performans\u0131"
    }

    override fun getLayoutResId(): Int {
        return R.layout.gg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as an observer of this fragment's lifecycle, not of the view's
        // lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PerformanceReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (activity as? BaseActivity)?.setScreenTitle(getString(R.string.Xy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is dropped with the view, and a fresh one is
        // added for the next view.
        viewModel.reportResource.observe(viewLifecycleOwner) {
            onReportDataChanged(it)
        }

        binding.setViewModel(viewModel)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PerformanceReportFragment.adapter
        }

        // every new view starts again from the first entries of both sheets
        intervalIndex = 0
        userIndex = 0

        binding.valueTextView.setOnClickListener {
            showIntervalSheet(it)
        }

        binding.userMobileTextView.setOnClickListener {
            showUserSheet(it)
        }

        viewModel.trackReportUsage(ProAppReportsSection.PerformanceReport, ProAppReportsActions.PerformanceReportView, trackId)
    }

    private fun showIntervalSheet(view: View) {

        // No sheet opens until the view model has a date range text.
        if (viewModel.dateRangeText.get() == null)
            return

        val list = ArrayList<ListDateModel>()

        // One daily row is added for each DailyReportInterval constant, in declaration order, so
        // these rows' positions equal the enum ordinals.
        DailyReportInterval.values().onEach {
            list.add(
                ListDateModel(ItemSelectionType.DAILY, getString(it.textRes))
            )
        }

        // The custom date range row is offered only to vehicle pro stores and is always the last
        // row, which the later intervalIndex = list.size - 1 relies on.
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
            list.add(
                ListDateModel(
                    ItemSelectionType.DATE_RANGE,
                    getString(R.string.ua),
                    getString(R.string.ta)
                )
            )
        }

        // The callback closes over this same list so the picked row's position can be found with
        // indexOf.
        ListAndDateBottomSheetFragment.newInstance(
            intervalIndex,
            SheetListModel(title = getString(R.string.Br), list = list)
        ) { onIntervalSheetSelected(it, list) }.apply {
            show(parentFragmentManager, ListAndDateBottomSheetFragment.javaClass.simpleName)
        }
    }

    private fun onIntervalSheetSelected(selectedData: ListDateModel, list: ArrayList<ListDateModel>) {
        when (selectedData.type) {
            ItemSelectionType.DATE_RANGE -> {
                val picker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(R.style.R)
                    .setSelection(
                        androidx.core.util.Pair.create(
                            MaterialDatePicker.thisMonthInUtcMilliseconds(),
                            MaterialDatePicker.todayInUtcMilliseconds()
                        )
                    )
                    .setCalendarConstraints(buildDateConstraints().build())
                    .build()
                picker.show(parentFragmentManager, "DatePicker")

                // The range is read from picker.selection, and a pair with either end null is
                // ignored.
                picker.addOnPositiveButtonClickListener { selection ->
                    picker.selection?.let(fun(sel: Pair<Long, Long>) {
                        if (sel.first == null || sel.second == null) return
                        val diff = sel.second!! - sel.first!!

                        // The count includes both ends. Picking the 1st through the 7th at UTC
                        // midnight gives a 6-day difference plus 1, so 7 days, and the filter
                        // applies. Picking the 1st through the 6th gives 6 days and shows the
                        // toast instead.
                        val days = TimeUnit.MILLISECONDS.toDays(diff) + 1

                        if (days >= 7) {
                            // Marks the last row, the custom range row, as selected, then loads
                            // the picked span with no interval and no user filter.
                            intervalIndex = list.size - 1
                            viewModel.applyFilters(interval = null, item = null, startMillis = sel.first, endMillis = sel.second)
                        } else {
                            Toast.makeText(context, getString(R.string.oL), Toast.LENGTH_LONG)
                                .show()
                        }
                    })
                }
            }
            else -> {
                // Takes the first interval whose value equals the row text; indexing [0] throws if
                // none matches.
                val interval = DailyReportInterval.values().filter {
                    it.value == selectedData.text
                }[0]

                intervalIndex = list.indexOf(selectedData)
                // The "daily" tag is not read by onItemSelected, which branches on the item's
                // type.
                onItemSelected(interval, "daily")
            }
        }
    }

    private fun showUserSheet(view: View) {

        // Opens only after the view model holds both the user filter list and a selected user
        // filter.
        if (viewModel.selectedUserFilters == null || viewModel.selectedUserFilter.get() == null)
            return

        val list = ArrayList<ListDateModel>()

        // Rows are built from each filter's value in list order, so sheet positions line up with
        // selectedUserFilters.
        viewModel.selectedUserFilters?.map {
            ListDateModel(ItemSelectionType.USER, it.value)
        }?.let { list.addAll(it) }

        // -1 when the filtered user is not in the list
        val index = viewModel.filteredUserId?.let { filteredUserId ->
            viewModel.selectedUserFilters?.let { filters ->
                filters.indexOf(viewModel.selectedUserFilters?.firstOrNull {
                    it.userId == filteredUserId
                })
            }
        } ?: 0

        // The sheet preselects the row of the currently filtered user, or row 0 when no user is
        // filtered.
        ListAndDateBottomSheetFragment.newInstance(
            index,
            SheetListModel(title = getString(R.string.l6), list = list)
        ) { onUserSheetSelected(it, list) }.apply {
            show(parentFragmentManager, ListAndDateBottomSheetFragment.javaClass.simpleName)
        }
    }

    private fun onUserSheetSelected(selectedData: ListDateModel, list: ArrayList<ListDateModel>) {
        when (selectedData.type) {
            ItemSelectionType.USER -> {
                // A null selectedUserFilters gives a null user, and the pick is dropped. With
                // duplicate values the first filter wins, and get(0) throws when no filter has
                // this value.
                val user = viewModel.selectedUserFilters?.filter {
                    it.value == selectedData.text
                }?.get(0)

                if (user != null) {
                    userIndex = list.indexOf(selectedData)
                    onItemSelected(user, "user")
                }
            }
            else -> {
                //do nothing!
            }
        }
    }

    private fun onReportDataChanged(report: DataResource<ArrayList<PerformanceReportAdapterItem>>) {

        // Loading and error states leave the adapter's current rows untouched; only a successful
        // result with data replaces them.
        if (report.state == DataState.SUCCESS) {

            val interval = viewModel.performanceRequest.internal

            if (report.data != null) {
                // The safe cast passes null when the request's interval is not a
                // DailyReportInterval, and customIntervalDays is passed alongside it.
                adapter.setReportData(
                    report.data,
                    interval as? DailyReportInterval,
                    viewModel.customIntervalDays
                )
            }
        }
    }

    companion object {

        private const val KEY_TRACK_ID = "key_track_id"

        @JvmStatic
        fun newInstance(trackId: String): PerformanceReportFragment {
            val fragment = PerformanceReportFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TRACK_ID, trackId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared by both sheet callbacks and the radio selection dialog listener. The tag is ignored,
     * the branch follows the item's runtime type, and any other type does nothing. Each branch
     * clears the other filter by passing null, then logs the filter and an interaction event built
     * from string resources.
     */
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        if (item is DailyReportInterval) {
            viewModel.applyFilters(interval = item, item = null)
            viewModel.applyFilter("DayFilter",item.dayCount.toString(),ProAppReportFilterEdrReportName.PerformanceReport)
            viewModel.trackInteraction("Filtre", getString(R.string.h1,getString(R.string.Xy),item.dayCount.toString()))
        } else if (item is UserFilterItem) {
            viewModel.applyFilters(interval = null, item = item)
            viewModel.applyFilter("SubUserFilter",item.value,ProAppReportFilterEdrReportName.PerformanceReport)
            viewModel.trackInteraction("Filtre", getString(R.string.i1,getString(R.string.Xy),item.value))
        }
    }
}
