/*
 * Shows a messaging market report that compares the office's response figures with its region's: a
 * line chart of average response time per date, and two bar charts (average messaging time and
 * unreplied messages), each with a percentage text. Loading starts in onActivityCreated. The first
 * available location sets the town, sends the first report request, starts observing the report,
 * and loads the five filter lists. After that, the interval dialog, the region picker (request
 * code 1) and the filter bottom sheet each change shared selection fields and call
 * loadMessagingReport, which sends them all to the view model in one request. Each report the view
 * model publishes reaches updateReportUi, which redraws all charts and the filter badge. The menu
 * must exist before updateFilterBadge runs, and the user, room and age filter lists must arrive
 * before the bottom sheet will open.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.competitoranalysis.ClassifiedViewCountReportFilterOperationsListener
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.chart.ChartCircleBitmap
import com.jalvera.arch.ui.view.chart.line.DefaultLineDataSet
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentMessagingMarketReportBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.store.market.response.MessagingMarketReport
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagingMarketReportFragment :
    Hilt_MessagingMarketReportFragment<FragmentMessagingMarketReportBinding, MessagingMarketReportViewModel>(),
    RadioSelectionDialogFragment.SelectedListener, ClassifiedViewCountReportFilterOperationsListener{
    /**
     * Replaced by updateReportUi with each non-null report resource and read only right after that
     * assignment.
     */
    private lateinit var messagingMarketReportData: MessagingMarketReport
    /**
     * Stays 0 until the first available location or a region pick sets it; it is sent in every
     * report request and seeds the region picker.
     */
    private var selectedTownId = 0
    /**
     * Null means the whole town; a region pick sets it from the picked quarter's quarterId, which
     * may itself be null.
     */
    private var selectedQuarterId: Int? = null
    /**
     * The available-users id from the bottom sheet; loadMessagingReport sends it with every
     * request, so it stays applied across interval and region changes until the sheet applies a
     * new value.
     */
    private var secondaryFilterId : Int? = null
    /**
     * Kept so that updateReportUi can redraw the same badge after each report arrives.
     */
    private var badgeCount : Int = 0
    /**
     * Assigned in onCreateOptionsMenu; updateFilterBadge reads it, so the menu must be created
     * before any badge update.
     */
    private lateinit var mMenu : Menu

    /**
     * A new instance is built on each successful showFilterBottomSheet call; onReset dismisses the
     * latest one.
     */
    private lateinit var filterBottomSheet: CompetitorAnalysisFilterBottomSheetFragment
    private lateinit var initialLocationValue : AvailableLocationFilterItem
    /**
     * The filter lists from here on are filled by the observers in loadReportData, and only with
     * non-empty results.
     */
    lateinit var listOfAgeOfBuildingValues: AgeOfBuildingFilter
    lateinit var listOfNumberOfRoomsFilterValues: NumberOfRoomsFilter
    lateinit var classifiedFromFilter: ClassifiedFromFilter
    lateinit var listOfAvailableUsersFilterValues: AvailableUsersFilter
    lateinit var listOfCategoryFilterValues: CategoryFilter
    private lateinit var binding2 : FragmentMessagingMarketReportBinding

    /**
     * Sent as a string to the age, rooms, classified-from and available-users filter loads, but
     * not to the category load.
     */
    private var reportId = 3613
    /**
     * The only filter type put in the list handed to the bottom sheet.
     */
    private val competitorFilterType = 1
    /**
     * Sent to the view model as rangeType; the default matches selectedInterval, and
     * onItemSelected replaces it with the chosen item's toString().
     */
    private var selectedIntervalName = "LAST_7"
    /**
     * Inserted into dayCountTextView when the line chart is bound.
     */
    private var selectedDayCount = "7"
    /**
     * Legend labels for the office and region line data sets in bindLineChart.
     */
    private val officeLabel = "Emlak Ofisim"
    private val regionAverageLabel = "Bölge Ortalaması*"
    private var selectedInterval: DailyReportInterval = DailyReportInterval.LAST_7
    /**
     * Passed to the radio dialog as the current selection; onItemSelected replaces it with the
     * chosen interval's itemId.
     */
    private var selectedItemId: String = "0"
    private var selectedLocationName = ""

    /**
     * Layout resource id reported to the base class.
     */
    override fun getLayoutId() = R.layout.R8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflater.inflate(R.layout.R8, container, false)
        binding2 = FragmentMessagingMarketReportBinding.bind(binding)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opts in to options-menu callbacks, so that onCreateOptionsMenu and onOptionsItemSelected
        // are called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the location load. getInitialLocation observes its result, and the rest of the
        // loading continues in applyInitialLocation.
        viewModel.loadAvailableLocationFilter()
        getInitialLocation()
        bindClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored so that updateFilterBadge can find the filter item's action view later.
        this.mMenu = menu
        inflater.inflate(R.menu.p, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The filter item opens the bottom sheet; returning true marks the click as handled.
            R.id.C -> {
                showFilterBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun getViewModelClass(): Class<MessagingMarketReportViewModel> {
        return MessagingMarketReportViewModel::class.java
    }

    private fun bindClickListeners() {
        // Both views only open a chooser; the actual reload happens when the chooser reports back
        // through onItemSelected or onActivityResult.
        binding.get().dayFilterTextView.setOnClickListener { v: View? ->
            showIntervalDialog(
                this,
                v
            )
        }
        binding.get().regionFilterView.setOnClickListener { v: View? ->
            openRegionPicker(
                this,
                v
            )
        }
    }

    private fun showIntervalDialog(fragment: MessagingMarketReportFragment, v: View?) {
        // Offers every DailyReportInterval, with selectedItemId marked as current; the choice
        // comes back through onItemSelected.
        RadioSelectionDialogFragment.showDialog(
            fragment, getString(R.string.i6),
            this.selectedItemId,
            DailyReportInterval.values().toList()
        )
    }

    private fun openRegionPicker(fragment: Any, v: View?) {
        // Builds the current location from the stored name and town id so the picker opens on the
        // current selection; the quarter id is left null.
        val currentLocation = Quarter(
            this.selectedLocationName, null, this.selectedTownId.toLong(),
            null, true
        )
        // Request code 1 is the code onActivityResult checks before reading the picked quarter.
        startActivityForResult(
            RegionActivity.newIntent(requireContext(), currentLocation),
            1
        )
    }

    private fun showFilterBottomSheet() {
        // Filter types shown in the bottom sheet
        val filterTypeList = ArrayList<Int>()
        filterTypeList.add(competitorFilterType)
        // Returns silently until the users, rooms and age lists have been loaded; the category
        // list is optional and is passed as null when missing.
        if (!::listOfAvailableUsersFilterValues.isInitialized ||
            !::listOfNumberOfRoomsFilterValues.isInitialized || !::listOfAgeOfBuildingValues.isInitialized) return
        filterBottomSheet = CompetitorAnalysisFilterBottomSheetFragment.newInstance(filterTypeList,
            listOfAvailableUsersFilterValues,
            if (::listOfCategoryFilterValues.isInitialized) listOfCategoryFilterValues else null,
            listOfNumberOfRoomsFilterValues,
            listOfAgeOfBuildingValues)!!

        // Makes this fragment receive onApplyFilters, onReset and onOptionSelected from the sheet.
        filterBottomSheet.setCompetitorAnalysisFilterOperationsListener(this)

        // When fragmentManager is null, as for a detached fragment, the sheet is built but not
        // shown.
        fragmentManager?.let { filterBottomSheet.show(it, "ClassifiedLifeCycleMarketReportFragment") }
    }

    override fun onApplyFilters(categoryId: String?, numberOfRoomsId: Int?, ageOfBuildingId: String?,
                                classifiedFromId: String?, availableUsersId: Int?, totalFilterCount: Int
    ) {

        // Of the sheet's values, only availableUsersId reaches the report request. It is stored
        // first so that the request built on the next line carries it.
        secondaryFilterId = availableUsersId
        loadMessagingReport(selectedIntervalName, selectedTownId, selectedQuarterId)
        // Saved so that later report updates redraw the same count.
        badgeCount = totalFilterCount
        updateFilterBadge(totalFilterCount)
    }

    private fun updateFilterBadge(filterCount : Int) {
        // Requires the filter item to have an action view; the !! throws if it has none. A missing
        // badge TextView simply skips the update.
        val actionView: View = findMenuActionView(mMenu, R.id.C)!!

        val badgeCounter = actionView.findViewById<TextView>(R.id.wU) ?: return

        // For example, a count of 3 shows "3", while 0 hides the badge entirely.
        if (filterCount != 0)
        {
            badgeCounter.text = filterCount.toString()
            badgeCounter.visibility = View.VISIBLE
        }
        else
        {
            badgeCounter.visibility = View.GONE
        }


    }

    /**
     * Returns null when the item or its action view is missing. It also routes clicks on the
     * custom action view back into the menu, because a custom action view does not call
     * onOptionsItemSelected by itself.
     */
    private fun findMenuActionView(menu: Menu, menuItemId: Int): View? {
        val item = menu.findItem(menuItemId)
        val actionView = item?.actionView ?: return null

        actionView.setOnClickListener {
            performMenuItemAction(
                menu,
                item,
                it
            )
        }

        return actionView
    }

    private fun performMenuItemAction(menu: Menu, item: MenuItem, actionView: View?) {
        // Triggers the menu item by id, which ends up in onOptionsItemSelected and opens the
        // bottom sheet.
        menu.performIdentifierAction(item.itemId, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the region picker is handled; a cancelled pick leaves the
        // location unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleRegionResult(data)
        }
    }

    private fun handleRegionResult(data: Intent?) {
        if (data != null) {
            // The extra "key_quarter", its quarterName and its townId are all required, and each
            // !! throws when missing. quarterId may be null, which selects the whole town.
            val quarter = data.getParcelableExtra<Quarter>("key_quarter")!!
            selectedLocationName = quarter.quarterName!!
            selectedTownId = quarter.townId!!.toInt()
            selectedQuarterId = quarter.quarterId?.toInt()
            binding.get().setLocationName(selectedLocationName)

            // The new town and quarter are stored above, so this request uses the new location
            // together with the current interval and users filter.
            loadMessagingReport(selectedIntervalName, selectedTownId, selectedQuarterId)

            viewModel.applyReportFilter("Quarter", quarter.quarterName!!)
        }
    }

    private fun getInitialLocation() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.getAvailableLocationData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            applyInitialLocation(
                this,
                resource
            )
        })
    }

    private fun applyInitialLocation(fragment: Any, resource: Resource<*>) {
        // Uses the first available location. A null or empty list instead shows an info dialog
        // whose button closes the activity.
        if ((resource.data as Collection<*>?)?.isNotEmpty() == true) {
            initialLocationValue = (resource.data as AvailableLocationFilter).get(0)
            selectedLocationName = (initialLocationValue).townName!!
            selectedTownId = initialLocationValue.townId!!
            binding.get().setLocationName(initialLocationValue.townName)
            // The request is sent before the report observer is attached. The filter lists are
            // loaded for the town with no quarter.
            loadMessagingReport(selectedIntervalName, selectedTownId, selectedQuarterId)
            observeReportData()
            loadReportData(selectedTownId.toString(), null)
            viewModel.observeReportRequest()
        } else {
            AlertUtil.createInfoDialog(requireContext(), getString(R.string.F8),
                object : AlertUtil.AlertButtonClickListener { override fun onClick(dialog: DialogInterface, which: Int) { activity?.finish() } }).show()
        }
    }

    private fun loadReportData(townId: String, quarterId: String?) {
        // Starts all five filter loads and then attaches one observer to each result below.
        viewModel.loadCategoryFilter(townId, quarterId)
        viewModel.loadAgeOfBuildingFilter(townId, quarterId, reportId.toString())
        viewModel.loadNumberOfRoomsFilter(townId, quarterId, reportId.toString())
        viewModel.loadClassifiedFromFilter(townId, quarterId, reportId.toString())
        viewModel.loadAvailableUsersFilter(townId, quarterId, reportId.toString())

        // Each filter list is stored only when it is non-empty. showFilterBottomSheet reads these
        // lateinit fields and does not open the sheet until the user, room and age lists have arrived.
        viewModel.getClassifiedFromData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            if ((resource.data as Collection<*>?)?.isNotEmpty() == true) {
                classifiedFromFilter = resource.data as ClassifiedFromFilter
            }
        })

        viewModel.getNumberOfRoomsData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            if ((resource.data as Collection<*>?)?.isNotEmpty() == true) {
                listOfNumberOfRoomsFilterValues = resource.data as NumberOfRoomsFilter
            }
        })

        viewModel.getAgeOfBuildingData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            if ((resource.data as Collection<*>?)?.isNotEmpty() == true) {
                listOfAgeOfBuildingValues = resource.data as AgeOfBuildingFilter
            }
        })

        viewModel.getCategoryData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            if ((resource.data as Collection<*>?)?.isNotEmpty() == true) {
                listOfCategoryFilterValues = resource.data as CategoryFilter
            }
        })

        viewModel.getAvailableUsersData()!!.observe(viewLifecycleOwner, { resource: Resource<*> ->
            if ((resource.data as AvailableUsersFilter?)?.users?.isNotEmpty() == true) {
                listOfAvailableUsersFilterValues = resource.data as AvailableUsersFilter
            }
        })
    }

    fun observeReportData(){
        // Each report resource the view model publishes is passed to updateReportUi.
        viewModel.getReportData().observe(viewLifecycleOwner, { resource: Resource<*>? -> updateReportUi(this, resource)})
    }

    private fun updateReportUi(fragment: Any, resource: Resource<*>?){
        // Null resources are ignored; otherwise the data is expected to be a
        // MessagingMarketReport.
        if (resource != null) {
            messagingMarketReportData = resource.data as MessagingMarketReport
            bindLineChart(messagingMarketReportData)

            // The comparison rate may be null, because it is read through a safe call and passed
            // on as the percent text.
            bindComparisonChart(
                binding.get().averageMessagingTimeBarChart,
                binding.get().averageMessagingTimeDifferenceTextView,
                messagingMarketReportData.averageMessagingTime,
                messagingMarketReportData.averageMessagingTimeRegion,
                messagingMarketReportData.averageMessagingTimeComparison?.rate
            )
            bindComparisonChart(
                binding.get().unrepliedMessageBarChart,
                binding.get().unrepliedMessageDifferenceTextView,
                messagingMarketReportData.totalUnRepliedMessage,
                messagingMarketReportData.totalUnRepliedMessageRegion,
                messagingMarketReportData.totalUnRepliedMessageComparison?.rate
            )
            // Re-applies the stored filter count to the badge each time a report is drawn.
            updateFilterBadge(badgeCount)
        }
    }

    override fun onReset() {
        filterBottomSheet.dismiss()
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        // The request is sent with the item's toString() before the fields below change, but the
        // charts are drawn only when the report arrives, so by then they use the new interval and
        // day count.
        selectedIntervalName = item.toString()
        loadMessagingReport(selectedIntervalName, selectedTownId, selectedQuarterId)
        observeReportData()

        // The selected item must be a DailyReportInterval, or this cast throws.
        val reportInterval = item as DailyReportInterval
        selectedDayCount = reportInterval.dayCount.toString()
        selectedItemId = reportInterval.itemId
        selectedInterval = reportInterval
        binding.get().dayFilterTextView.text = reportInterval.value

        viewModel.applyReportFilter("DayFilter", reportInterval.value!!)
    }

    /**
     * Every change of interval, location or users filter goes through here, so each request
     * carries all four current values.
     */
    fun loadMessagingReport(
        rangeType : String,
        townId : Int,
        quarterId : Int?
    ) {
        viewModel.updateReportRequest(rangeType, townId, quarterId,
            secondaryFilterId)
    }

    override fun onOptionSelected(filterName: String, filterValue: String) {
         // Passes the bottom sheet's option choice straight to the view model.
         viewModel.applyReportFilter(filterName, filterValue)
    }

    fun bindLineChart(messagingMarketReport: MessagingMarketReport) {
        val officeAverages: MutableList<Entry> = ArrayList()
        val regionAverages: MutableList<Entry> = ArrayList()
        val officeDates: MutableList<java.util.Date> = ArrayList()
        val regionDates: MutableList<java.util.Date> = ArrayList()
        val set = ArrayList<DefaultLineDataSet>()
        val colors = resources.getIntArray(R.array.f)

        binding.get().messagingMarketReportLineChart.apply {
            // Both startDate and endDate are required. Each is formatted as "dd MMMM" in the
            // Turkish locale and joined with "-".
            binding.get().dateRangeTextView.text = getString(
                R.string.g7,
                DateUtils.formatIsoWithLocale(messagingMarketReport.startDate!!, "dd MMMM", LocaleUtil.turkishLocale) + "-" +
                        DateUtils.formatIsoWithLocale(messagingMarketReport.endDate!!, "dd MMMM", LocaleUtil.turkishLocale)
            )
            binding.get().dayCountTextView.text = getString(R.string.x1, selectedDayCount)

            val texwithoutBold = getString(R.string.Tq, messagingMarketReport.realEstateOfficeCount.toString())
            val spannabel: Spannable = SpannableString(texwithoutBold)
            // Bold and color cover the fixed character range 24 to 44, so the formatted string
            // must be at least 44 characters long or setSpan throws.
            spannabel.setSpan(StyleSpan(Typeface.BOLD), 24, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannabel.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.L)), 24, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.get().officeCountTextView.text = spannabel

            // Each item becomes a point at x = its index and y = averageResponseTime, with its
            // date stored at the same index. For example, three items give x values 0, 1 and 2.
            // Both date and time are required.
            messagingMarketReport.messagingMarketReportItems?.forEachIndexed { index, _ ->
                officeDates.add(DateUtils.parseIsoDate(messagingMarketReport.messagingMarketReportItems[index].date!!, LocaleUtil.turkishLocale))
                officeAverages.add(Entry(index.toFloat(), messagingMarketReport.messagingMarketReportItems[index].averageResponseTime!!))
            }
            messagingMarketReport.messagingMarketReportRegionItems?.forEachIndexed { index, _ ->
                regionDates.add(DateUtils.parseIsoDate(messagingMarketReport.messagingMarketReportRegionItems[index].date!!, LocaleUtil.turkishLocale))
                regionAverages.add(Entry(index.toFloat(), messagingMarketReport.messagingMarketReportRegionItems[index].averageResponseTime!!))
            }
            // The office line uses color index 1 and the region line uses color index 0 of the
            // same resource array.
            val officeLineDataSet: DefaultLineDataSet = DefaultLineDataSet(
                officeAverages,
                officeLabel,
                colors[1],
                selectedInterval
            )
            val regionLineDataSet: DefaultLineDataSet = DefaultLineDataSet(
                regionAverages,
                regionAverageLabel,
                colors[0],
                selectedInterval
            )
            // An empty series is left out, so the chart receives only the lines that have points;
            // if both are empty, it receives an empty array.
            if (officeAverages.size != 0) {
                set.add(officeLineDataSet)
            }
            if (regionAverages.size != 0) {
                set.add(regionLineDataSet)
            }

            // Only the office dates are passed along with the lines, so region points line up with
            // office dates by index.
            setChartData(
                set.toTypedArray(),
                officeDates
            )
        }
    }

    /**
     * Draws one office bar and one region bar, both at x = 1. Both values are required, and the !!
     * below throws on null. The legend images are reset on every call.
     */
    fun bindComparisonChart(
        barChart: BarChart,
        percentage: TextView,
        officeAverageResponseTime: Float?,
        regionAverageResponseTime: Float?,
        percent: String?
    ) {
        val officeEntries: List<BarEntry> = ArrayList()
        val regionEntries: List<BarEntry> = ArrayList<BarEntry>()
        val officeColors: MutableList<Int> = mutableListOf()
        binding.get().regionLegendImageView.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.y
                )
            )
        )
        binding.get().officeLegendImageView.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.x
                )
            )
        )
        // The office color is added only while the fragment is attached to an activity.
        activity?.let {
            officeColors.add(
                ContextCompat.getColor(
                    it, R.color.x
                )
            )
        }
        (officeEntries as ArrayList).add(BarEntry(1f, officeAverageResponseTime!!))
        (regionEntries as ArrayList).add(BarEntry(1f, regionAverageResponseTime!!))
        // The percent string is placed into a resource template, and everything from character 16
        // to the end is colored.
        val customString = getString(R.string.f7, percent)
        val result: Spannable = SpannableString(customString)
        result.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.V0)),
            16,
            result.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        percentage.text = result
        val officeBarDataSet: BarDataSet = BarDataSet(officeEntries, "Office Average ").apply {
            setDrawValues(true)
            valueTextSize = 14f
            colors = officeColors
        }
        val regionBarDataSet: BarDataSet = BarDataSet(regionEntries, "Rival Average").apply {
            setDrawValues(true)
            color = ContextCompat.getColor(requireContext(), R.color.y)
            valueTextSize = 14f
        }
        // The office set comes first and the region set second, which fixes their order within the
        // group.
        val data: BarData = BarData(officeBarDataSet, regionBarDataSet)
        data.apply {
            barChart.setupBarChart(this)
        }
        val xAxis = barChart.xAxis
        // Moving the x axis start to -0.5 leaves space to the left of the grouped bars.
        xAxis.axisMinimum = -0.50f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        val leftAxis = barChart.axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)

        barChart.isClickable = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.isDragEnabled = true
        (barChart.data as BarData).setBarWidth(.6f)
        barChart.apply {
            g(1)
            setBorderWidth(0f)
            setMaxVisibleValueCount(20)
            // With touch disabled, the chart ignores all gestures and works as a static picture.
            setTouchEnabled(false)
            setDrawBorders(false)
            groupBars(0f, .6f, .0001f)
            // Redraws the chart with the new data and layout.
            invalidate()
        }
    }
}
